/*
 * Adds no members to StringHelperBase; StringHelperLeaf extends it.
 */
package util.text;

public class StringHelperMiddle extends StringHelperBase {

}
