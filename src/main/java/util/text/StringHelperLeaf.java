/*
 * Adds no members to StringHelperMiddle; StringUtilsKt extends it.
 */
package util.text;

public class StringHelperLeaf extends StringHelperMiddle {

}
