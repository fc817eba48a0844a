// Stand-in for Material Components' calendar constraints (the bounds of the months a picker
// shows); here it is only saved and restored as a Parcelable.
package com.google.android.material.datepicker;

import android.os.Parcelable;

public abstract class CalendarConstraints implements Parcelable {
}
