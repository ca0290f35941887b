/*
 * Empty marker interface that repository types can implement.
 */
package code.logic.repository;

public interface Repository {
}
