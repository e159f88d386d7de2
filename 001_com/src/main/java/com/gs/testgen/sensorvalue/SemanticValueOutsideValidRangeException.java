package com.gs.testgen.sensorvalue;

import java.io.Serializable;

/**
 * This class represents a semantic value outside the valid range.<br>
 * The valid range is to be defined, for example, by sensor minimum value and maximum value.
 * 
 *
 */

public class SemanticValueOutsideValidRangeException extends AbstractSensorValueConverterApiBusinessException implements Serializable {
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
  public SemanticValueOutsideValidRangeException(long statusNumber, String statusCode) {
    // Only the two status values are passed on, with no message or cause.
    super(statusNumber, statusCode);
  }

  /**
   * @see Exception#Exception()
   */
  public SemanticValueOutsideValidRangeException() {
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
  public SemanticValueOutsideValidRangeException(String message, long statusNumber, String statusCode) {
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
  public SemanticValueOutsideValidRangeException(String message, Throwable cause, long statusNumber, String statusCode) {
    // The status values travel together with message and cause.
    super(message, cause, statusNumber, statusCode);
  }

  /** 
   * @see Exception#Exception(String)
   */
  public SemanticValueOutsideValidRangeException(String message) {
    super(message);
  }

  /** 
   * @see Exception#Exception(String,Throwable)
   */
  public SemanticValueOutsideValidRangeException(String message, Throwable cause) {
    super(message, cause);
  }

  /** 
   * @see Exception#Exception(Throwable)
   */
  public SemanticValueOutsideValidRangeException(Throwable cause) {
    super(cause);
  }

  /**
   * @see Exception#Exception(String,Throwable,boolean,boolean)
   */
  public SemanticValueOutsideValidRangeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    // Both flags go to the superclass as given; no status values are set here.
    super(message, cause, enableSuppression, writableStackTrace);
  }

}
