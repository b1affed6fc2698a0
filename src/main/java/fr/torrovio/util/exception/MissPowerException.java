package fr.torrovio.util.exception;

/**
 * Exception thrown when the power is missing.
 */
@SuppressWarnings("serial")
public class MissPowerException extends RuntimeException {
	/**
	 * Unchecked, so throwers need no throws clause; message goes to getMessage().
	 */
	public MissPowerException(String message){
		super(message);
	}
}
