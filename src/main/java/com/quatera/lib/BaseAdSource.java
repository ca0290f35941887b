/*
 * Empty abstract base that ad sources can extend instead of implementing AdSource directly.
 */
package com.quatera.lib;

public abstract class BaseAdSource implements AdSource {
}
