/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.alnovia.safebox.website;

public final class WebsitePlaceholder {
}
