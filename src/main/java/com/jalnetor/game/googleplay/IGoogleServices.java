/*
 * Declares nothing, so any class can implement it by naming it alone.
 */
package com.jalnetor.game.googleplay;

public interface IGoogleServices {
}
