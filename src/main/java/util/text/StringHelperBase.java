/*
 * Adds no members to StringsBase; StringHelperMiddle extends it.
 */
package util.text;

import textbase.StringsBase;

public class StringHelperBase extends StringsBase {

}
