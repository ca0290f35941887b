/*
 * Two sort directions, descending and ascending.
 */
package code.logic.utils;

public enum SortOrder {
    DESC, ASC
}
