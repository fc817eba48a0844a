// Stand-in for the root of the Kotlin standard library's string helper class chain.
package textbase;

public class StringsBase {
}
