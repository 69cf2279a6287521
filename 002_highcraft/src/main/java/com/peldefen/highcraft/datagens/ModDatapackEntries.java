/*
 * Declares the ModDatapackEntries class, which has no fields or methods.
 */
package com.peldefen.highcraft.datagens;

public class ModDatapackEntries {
}
