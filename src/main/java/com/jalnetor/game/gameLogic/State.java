/*
 * Four run states for the game: paused, running, resuming or stopped.
 */
package com.jalnetor.game.gameLogic;

public enum State {PAUSE, RUN, RESUME, STOPPED}
