/*
 * Handles a Handler message by walking the shared listener set and handing each pending listener
 * its accumulated flags through the set's iteration-finished event.
 */
package app.media;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class ListenerNotifier implements Handler.Callback {
    public final ListenerSet eventDispatcher;

    @Override
    public final boolean handleMessage(Message message) {
        ListenerSet listenerSet = this.eventDispatcher;
        Iterator it = listenerSet.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            IterationFinishedEvent event = listenerSet.iterationFinishedEvent;
            boolean z = holder.released;
            // Only listeners that are not released and are marked pending get notified; the flags
            // are built and the builder and pending mark reset before invoking, so the same batch
            // is not delivered twice.
            if (!z && holder.needsIterationFinishedEvent) {
                FlagSet flags = holder.flagsBuilder.build();
                holder.flagsBuilder = new FlagSetBuilder();
                holder.needsIterationFinishedEvent = false;
                event.invoke(holder.listener, flags);
            }
            // Stops early when another message with what 0 is already queued, so the remaining
            // listeners wait for that later message.
            if (((HandlerWrapper) listenerSet.handler).handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }

    public ListenerNotifier(ListenerSet listenerSet) {
        this.eventDispatcher = listenerSet;
    }
}
