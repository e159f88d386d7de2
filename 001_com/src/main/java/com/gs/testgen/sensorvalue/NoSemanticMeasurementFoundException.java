package com.gs.testgen.sensorvalue;

import java.io.Serializable;

/**
 * This class represents that no semantic measurement could be found.
 * 
 *
 */
public class NoSemanticMeasurementFoundException extends AbstractSensorValueConverterApiBusinessException implements Serializable {
  /**
   * A fixed ID keeps serialized instances readable while the fields stay the same.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs the exception with the given status.
   * 
   * @param statusNumber
   *          external status indicator (HTTP status code)
   * @param statusCode
   *          internal status string indicator
   */
  public NoSemanticMeasurementFoundException(long statusNumber, String statusCode) {
    // Only the two status values are passed on, with no message or cause.
    super(statusNumber, statusCode);
  }

  /**
   * @see Exception#Exception()
   */
  public NoSemanticMeasurementFoundException() {
    // Neither a message nor status values are given.
    super();
  }

  /**
   * @see Exception#Exception(String)
   * @param statusNumber
   *          external status indicator (HTTP status code)
   * @param statusCode
   *          internal status string indicator
   */
  public NoSemanticMeasurementFoundException(String message, long statusNumber, String statusCode) {
    // The message and both status values go to the superclass unchanged.
    super(message, statusNumber, statusCode);
  }

  /**
   * @see Exception#Exception(String,Throwable)
   * 
   * @param statusNumber
   *          external status indicator (HTTP status code)
   * @param statusCode
   *          internal status string indicator
   */
  public NoSemanticMeasurementFoundException(String message, Throwable cause, long statusNumber, String statusCode) {
    // The status values travel together with message and cause.
    super(message, cause, statusNumber, statusCode);
  }

  /** 
   * @see Exception#Exception(String)
   */
  public NoSemanticMeasurementFoundException(String message) {
    super(message);
  }

  /** 
   * @see Exception#Exception(String,Throwable)
   */
  public NoSemanticMeasurementFoundException(String message, Throwable cause) {
    super(message, cause);
  }

  /** 
   * @see Exception#Exception(Throwable)
   */
  public NoSemanticMeasurementFoundException(Throwable cause) {
    super(cause);
  }

  /**
   * @see Exception#Exception(String,Throwable,boolean,boolean)
   */
  public NoSemanticMeasurementFoundException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    // Both flags go to the superclass as given; no status values are set here.
    super(message, cause, enableSuppression, writableStackTrace);
  }

}
