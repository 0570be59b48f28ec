/*
 * Builds scene2d Buttons from three named regions of the shared button atlas, and loads one click
 * sound that all buttons share.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A stage button whose up, down and checked pictures are regions of ViewPort.myButtonsTextures.
 * The stage is never drawn, so ViewPort draws each button itself inside a begun batch.
 */
public class MyButton extends Button {
    /**
     * Loaded with the first button, because the audio is not ready before createButtons runs.
     */
    public static Sound mp3SoundForButtons;

    public MyButton(String up, String down, String checked) {
        // ViewPort.myButtonsTextures must be loaded before any button is built, because findRegion
        // returns null for a name the atlas lacks.
        super(new TextureRegionDrawable(ViewPort.myButtonsTextures.findRegion(up)),
                new TextureRegionDrawable(ViewPort.myButtonsTextures.findRegion(down)),
                new TextureRegionDrawable(ViewPort.myButtonsTextures.findRegion(checked)));
        // Only the first button built loads the sound. Every later button reuses that same Sound.
        if (mp3SoundForButtons == null)
            mp3SoundForButtons = Gdx.audio.newSound(Gdx.files.internal("data/buttonclick.mp3"));
    }
}
