/*
 * Empty class with no fields or methods.
 */
package code.util;

public class FileUtil {

}
