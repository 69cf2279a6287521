/*
 * Declares a class named List with no fields or methods.
 */
package com.peldefen.highcraft.items;

public class List {
}
