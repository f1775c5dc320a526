/*
 * Wraps a libGDX Preferences store that holds the sound and setting flags, an unlocked level, a
 * play counter, a velocity and two sets of score and name keys, and every setter persists its
 * change with flush(). loadPrefs must run first because it opens the store into the static prefs
 * field that all other methods read. It seeds each missing key with a default and leaves stored
 * values alone. setSound also seeds the indexed table keys in names and scores, which setHighScore
 * treats as ordered from highest at index 0 to lowest at index 4.
 */
package com.lorvavo.legacy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

public class GameSettings {

    public static Preferences prefs;

    /**
     * These are the keys of the five-slot table used by setHighScore, getHighScore and
     * getScoreName, with index 0 as the top slot. They are separate keys from the scoreN and nameN
     * entries read by getScore1 to getScore5 and getName1 to getName5.
     */
    public static final String[] names = new String[] {"1Cname","2Cname","3Cname","4Cname","5Cname"};
    public static final String[] scores = new String[] {"1Cscore","2Cscore","3Cscore","4Cscore","5Cscore"};

   
   /**
    * Only keys that are absent get a default, so running this on every start keeps saved progress.
    * A single flush at the end persists the new defaults.
    */
   public static void loadPrefs() {
        prefs = Gdx.app.getPreferences("DuckHunt_V_1.0");
        if(!prefs.contains("sound")){
            prefs.putBoolean("sound", true);
        }
        if(!prefs.contains("setting")){
            prefs.putBoolean("setting", true);
        }
        if(!prefs.contains("totalPlay")){
            prefs.putInteger("totalPlay", 0);
        }
        if(!prefs.contains("score1")){
            prefs.putInteger("score1", 0);
        }
        if(!prefs.contains("velocity")){
            prefs.putFloat("velocity", 2.5f);
        }
        if(!prefs.contains("score2")){
            prefs.putInteger("score2", 0);
        }if(!prefs.contains("score3")){
            prefs.putInteger("score3", 0);
        }if(!prefs.contains("score4")){
            prefs.putInteger("score4", 0);
        }if(!prefs.contains("score5")){
            prefs.putInteger("score5", 0);
        }
        if(!prefs.contains("name2")){
            prefs.putString("name2", "");
        }if(!prefs.contains("name3")){
            prefs.putString("name3", "");
        }if(!prefs.contains("name4")){
            prefs.putString("name4", "");
        }if(!prefs.contains("name5")){
            prefs.putString("name5", "");
        }if(!prefs.contains("levelState")){
            prefs.putInteger("levelState", 0);
        }if(!prefs.contains("name1")){
            prefs.putString("name1", "");
        }
        prefs.flush();
        
    }
    
    public static int getLevelState(){
    	return prefs.getInteger("levelState");
    }
    
    /**
     * Only raises the stored value: with 5 stored, 3 is ignored and 7 is kept. It flushes in both
     * cases.
     */
    public static void setLevelState(int level){
    	if(level > getLevelState()){
    		prefs.putInteger("levelState", level);
    	}
    	prefs.flush();
    }
    
    public static void setTtlPlay(int total){
    	prefs.putInteger("totalPlay", total);
    	prefs.flush();
    }
    
    public static int getTtlPlay() {
        return prefs.getInteger("totalPlay");
    }
    
    public static void setName1(String name){
        prefs.putString("name1", name);
        prefs.flush();
    }
    public static String getName1() {
        return prefs.getString("name1");
    }
    
    public static void setName2(String name){
        prefs.putString("name2", name);
        prefs.flush();
    }
    public static String getName2() {
        return prefs.getString("name2");
    }
    
    public static void setName3(String name){
        prefs.putString("name3", name);
        prefs.flush();
    }
    public static String getName3() {
        return prefs.getString("name3");
    }
    
    public static void setName4(String name){
        prefs.putString("name4", name);
        prefs.flush();
    }
    public static String getName4() {
        return prefs.getString("name4");
    }
    
    public static void setName5(String name){
        prefs.putString("name5", name);
        prefs.flush();
    }
    public static String getName5() {
        return prefs.getString("name5");
    }
    
    public static int getScore1() {
        return prefs.getInteger("score1");
    }
    public static int getScore2() {
        return prefs.getInteger("score2");
    }
    public static int getScore3() {
        return prefs.getInteger("score3");
    }
    public static int getScore4() {
        return prefs.getInteger("score4");
    }
    public static int getScore5() {
        return prefs.getInteger("score5");
    }
    
    public static float getVelocity() {
        return prefs.getFloat("velocity");
    }
    
    public static void setVelocity(float velocity) {
        prefs.putFloat("velocity", velocity);
        prefs.flush();
    }
    public static void setScore1(int score) {
        prefs.putInteger("score1", score);
        prefs.flush();
    }
    
    public static void setScore2(int score) {
        prefs.putInteger("score2", score);
        prefs.flush();
    }
    public static void setScore3(int score) {
        prefs.putInteger("score3", score);
        prefs.flush();
    }
    public static void setScore4(int score) {
        prefs.putInteger("score4", score);
        prefs.flush();
    }
    public static void setScore5(int score) {
        prefs.putInteger("score5", score);
        prefs.flush();
    }
    
    /**
     * Returns true when the key is absent.
     */
    public static boolean getSoundStatus(){
        return prefs.getBoolean("sound", true);
    }
    
    public static boolean getSetting(){
        return prefs.getBoolean("setting", true);
    }
    /**
     * Toggles the flag. getBoolean without a default reads false for a missing key, so a missing
     * key becomes true.
     */
    public static void setSetting(){
        if(prefs.getBoolean("setting")){
            prefs.putBoolean("setting", false);
        }else{
            prefs.putBoolean("setting", true);
        }
        prefs.flush();
    }
    
    /**
     * Toggles sound the same way, then adds an empty name and a zero score for any missing table
     * key, so the high-score methods find all five slots filled.
     */
    public static void setSound(){
        if(prefs.getBoolean("sound")){
            prefs.putBoolean("sound", false);
        }else{
            prefs.putBoolean("sound", true);
        }
        for(int i =0 ;i <5;i++) {
            if(!prefs.contains(names[i])){
                prefs.putString(names[i],"");
            }
            if(!prefs.contains(scores[i])){
                prefs.putInteger(scores[i], 0);
            }
        }
        
        prefs.flush();
       
        
    }
   
  /**
   * Adds val to a running "Score Lifetime" total, which reads as 0 when absent. If val beats a
   * slot, it inserts val and its name, moves the lower entries down one place and drops the fifth.
   * Ties never displace an entry, because val must be strictly greater.
   */
  public static void setHighScore (int val, String name) {
      
      // add to the total lifetime Score
      prefs.putInteger("Score Lifetime", prefs.getInteger("Score Lifetime") + val);
      // binary search for the position of the new score in the table
      int pos = 2, begin = 0, end = 4, i;
      // (begin + end) / 2 is integer division before ceil or floor is applied. Trace with the
      // table 50,40,30,20,10 and val 35: 35 beats 30, so end becomes 2 and pos 1. 35 does not beat
      // 40, so begin becomes 2 and pos 2. Now begin equals end, and the loop stops at pos 2.
      do {
          if (val > prefs.getInteger(scores[pos])) {
              end = pos;
              pos = MathUtils.ceil((begin + end) / 2);
          }
          else {
              begin = pos + 1;
              pos = MathUtils.floor((end + begin) / 2);
          }
      } while ((begin != end) && (pos != end) && (pos != begin));
      
      
      // Continuing the trace, 35 beats 30, so slots 4 and 3 take 20 and 30 from above, and slot 2
      // becomes 35, giving 50,40,35,30,20.
      if (val > prefs.getInteger(scores[pos])) {
          // shift lower scores down
          for (i = 4; i >= pos + 1; i--) {
              prefs.putInteger(scores[i], prefs.getInteger(scores[i - 1]));
              prefs.putString(names[i], prefs.getString(names[i - 1]));
          }
          
          // write the high score
          prefs.putInteger(scores[pos], val);
          prefs.putString(names[pos], name);
      }
      // a score that is no higher than the fifth is not kept
      else if (val > prefs.getInteger(scores[4])) {
          // shift lower scores down
          for (i = 4; i >= pos + 2; i--) {
              prefs.putInteger(scores[i], prefs.getInteger(scores[i - 1]));
              prefs.putString(names[i], prefs.getString(names[i - 1]));
          }
          
          // write the high score
          prefs.putInteger(scores[pos + 1], val);
          prefs.putString(names[pos + 1], name);
      }
      
      // write changes to prefs
      prefs.flush();
  }
  /**
   * Overwrites the single "lastTimeScore" entry and persists it.
   */
  public static void setGame(int value){
  	prefs.putInteger("lastTimeScore", value);
  	prefs.flush();
  }
  
    /**
     * position must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException from the
     * scores array.
     */
    public static int getHighScore (int position) {
        return prefs.getInteger(scores[position]);
    }
    public static String getScoreName (int position) {
        return prefs.getString(names[position]);
    }
    
}
