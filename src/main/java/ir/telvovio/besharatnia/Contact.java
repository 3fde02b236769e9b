package ir.telvovio.besharatnia;

/**
 * One article row of the database: its title and its text.
 */
public class Contact {
	/**
	 * Both fields stay null until hotornot.read fills them from the columns of the same names.
	 */
	public String title;
	public String text;
}
