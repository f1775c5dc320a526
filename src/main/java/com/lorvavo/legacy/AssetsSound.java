/*
 * Loads the click, gun, duck and timer sound effects plus two music tracks into static fields, and
 * plays them only while DUCKHUNT.isSoundOn is true. The constructor must run once before any
 * static method, since each one dereferences these fields. playSound picks the track from
 * DUCKHUNT.UI_STATUS, and dispose releases all six handles.
 */
package com.lorvavo.legacy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.lorvavo.Finalvar.DUCKHUNT;

public class AssetsSound {
	
    public static Sound click;
    public static Sound gunSound,duckSound,timeSound;
    public static Music bgMusic;
    public static Music gameMusic;
    
    /**
     * Each newSound or newMusic call loads its internal file here, so the later methods only play
     * what is already loaded.
     */
    public AssetsSound(){
  
        click = Gdx.audio.newSound(Gdx.files.internal("assets/sound/button.mp3"));
        bgMusic = Gdx.audio.newMusic(Gdx.files.internal("assets/sound/bg.mp3"));
        gameMusic = Gdx.audio.newMusic(Gdx.files.internal("assets/sound/gameplay.mp3"));
        gunSound = Gdx.audio.newSound(Gdx.files.internal("assets/sound/gun.mp3"));
        duckSound = Gdx.audio.newSound(Gdx.files.internal("assets/sound/duck.mp3"));
        timeSound = Gdx.audio.newSound(Gdx.files.internal("assets/sound/timeSound.mp3"));
        
    }
    
	/**
	 * With sound on, one track plays and the other is stopped. With sound off, only the second
	 * block acts, stopping both tracks if either is still playing.
	 */
	public static void playSound(){
        if(DUCKHUNT.isSoundOn == true){
            // UI status 102 and 103 use the gameplay music, every other status the menu music
            if(DUCKHUNT.UI_STATUS == DUCKHUNT.TIME_MODE || DUCKHUNT.UI_STATUS == DUCKHUNT.CHALLENGE_MODE){
			gameMusic.play();
			bgMusic.stop();
			}else{
			    gameMusic.stop();
			    bgMusic.play();
			}
    	
        }
    	// This block is reached even with sound on, but then the inner test is false, so it only
    	// silences music after sound has been switched off.
    	if(bgMusic.isPlaying() || gameMusic.isPlaying()){
    	    if(DUCKHUNT.isSoundOn == false){
    	        gameMusic.stop();
                bgMusic.stop();    	    
    	    }
    	}
    	
	}
	public static void playClick(){
        if(DUCKHUNT.isSoundOn == true){
            click.play();
        }
    }
	public static void gunClick(){
	    if(DUCKHUNT.isSoundOn == true){
	        gunSound.play();
	    }
	}
	public static void duckDead() {
	    if(DUCKHUNT.isSoundOn == true){
	    duckSound.play();
	    }
	}
	public static void duckTime() {
	    if(DUCKHUNT.isSoundOn == true){
	    timeSound.play();
	    }
	}
    /**
     * Releases the native audio handles, so no field here may be played afterwards.
     */
    public static void dispose(){
 
        bgMusic.dispose(); 
        click.dispose();
        gunSound.dispose();
        gameMusic.dispose();
        duckSound.dispose();
        timeSound.dispose();

        
    }
}
