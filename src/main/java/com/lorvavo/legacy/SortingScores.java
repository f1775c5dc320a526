/*
 * Keeps the shared score and name arrays ordered by score, using a selection sort that moves each
 * name together with its score. At class initialization both static fields refer to the DUCKHUNT
 * arrays themselves, so sorting here reorders them for every other reader.
 */
package com.lorvavo.legacy;

import com.lorvavo.Finalvar.DUCKHUNT;

public class SortingScores {
	
	public static String[] scoreName = DUCKHUNT.scoreName;
	public static int[] highscores = DUCKHUNT.highscores;
	public static boolean sorted = true;
	
	/**
	 * Compares against index 0 of the array passed in and replaces that entry when the score is
	 * higher. The two sortHighScores calls sort the static field, not the argument.
	 */
	public static void setHighscore(int[] highscores, int score) {
		sortHighScores();			
		if(score>highscores[0]){
			highscores[0] = score;
		}
		sortHighScores();
	}
	
	/**
	 * Sorts in ascending order, so index 0 ends up holding the lowest score. scoreName must be at
	 * least as long as highscores, because swap indexes both arrays.
	 */
	public static void sortHighScores() {		
		for(int i=0; i<highscores.length; i++) {
			int index = i;
				for(int j=i+1; j<highscores.length; j++) {
					if(highscores[j] < highscores[index]) {
						index = j;		
					}
				}
				swap(i, index);
		}
	}
	
	public static void swap(int a, int b) {
		int tempscore = highscores[b];
		String tempname = scoreName[b];
		highscores[b] = highscores[a];
		scoreName[b] = scoreName[a];
		highscores[a] = tempscore;
		scoreName[a] = tempname;
	}

}
