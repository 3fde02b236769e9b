package ir.telvovio.besharatnia;

import android.content.Context;
import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Puts Persian letters in their joined presentation forms, for text drawn where the platform
 * does not join them.
 */
public class PersianReshape {

	public static String reshape(String text) {
		try {
			// Only letter shapes change; the order and direction of the characters stay as given.
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			// On a shaping error the text comes back unchanged rather than failing.
			return text;
		}
	}

	public static String fa(String text, Context context) {
		return reshape(text);
	}
}
