package com.galtalor.android.buzz.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtalor.android.buzz.ApplicationBuzz;

import java.util.Date;

/**
 * Classe centralisant ce qui est lié au process de migration
 */
public class AppMigrationManager {


	/**
	 * @return Boolean
	 */
	public static boolean shouldOpenMigrationActivity(){
		//récupère si on ouvre ou nn l'activité de migration
		boolean mustOpenMigrationScreen = false;
		boolean valid = true;
		
		// All-in-one path: the flag defaults to true, so only the very first call returns true.
		// After that it is stored as false for good.
		if(ApplicationConfig.isAllInOneManageable()) {
			//si on s'en va, on ne réaffiche plus le message
			mustOpenMigrationScreen = getPreferences().getBoolean("android_not_again", true);

			// dès qu'il est appelé, on passe android_not_again à false pour qu'il ne soit plus affiché à futur
			getEditor().putBoolean("android_not_again", false).apply();
		} else {
			// date d'installation
			Date installDate = new Date();
			// An unset install date reads as 0 and means first launch. The screen is shown and the
			// date is recorded.
			installDate.setTime(getPreferences().getLong("android_install_date", 0));

			if (installDate.getTime() == 0) {
				Date date = new Date();
				getEditor().putLong("android_install_date", date.getTime()).apply();
				mustOpenMigrationScreen = true;
			} else {
				long last = getPreferences().getLong("android_last_launch", 0);
				Date now = new Date();
				long gap = now.getTime() - last;
				// 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in an int before widening. 2 *
				// day is then computed as a long.
				long day = 1000 * 60 * 60 * 24;

				//et 2 jours de différence avec last launch => valid
				if (gap >= 2 * day) {
					mustOpenMigrationScreen = true;
				} else {
					//si 5 fois de suite, on affiche la popup
					if (getPreferences().getInt("android_launch_times", 0) >= 5) {
						mustOpenMigrationScreen = true;
					}
				}
			}

			// dernier lancement / compteur
			if(mustOpenMigrationScreen) {
				// on affiche la popup et on réinitialise le compteur
				getEditor().putLong("android_last_launch", new Date().getTime()).apply();
				// Both showing rules, gap and count, restart from this timestamp and a zero
				// counter.
				getEditor().putInt("android_launch_times", 0).apply();
			} else {

				// sinon, on incrémente le nombre de lancements
				getEditor().putInt("android_launch_times", getPreferences().getInt("android_launch_times", 0) + 1).apply();
			}
		}

		if(!ApplicationConfig.isVideoManageable()) {
			valid = false;
		}

		if(!mustOpenMigrationScreen) {
			valid = false;
		}

		return valid;
	}

	/**
	 * Each call returns a fresh editor, so every put needs its own apply().
	 */
	private static SharedPreferences.Editor getEditor() {
		return getPreferences().edit();
	}

	private static SharedPreferences getPreferences() {
		return ApplicationBuzz.getContext()
				.getSharedPreferences("android_migration", Context.MODE_PRIVATE);
	}
}
