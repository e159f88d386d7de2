package com.gs.testgen.sensorvalue;

/**
 * Base of the business exceptions of the sensor value converter API. Each carries an external
 * status number (the HTTP status code) and an internal status code string.
 */
public abstract class AbstractSensorValueConverterApiBusinessException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * external status indicator (HTTP status code)
   */
  private final long statusNumber;

  /**
   * internal status string indicator
   */
  private final String statusCode;

  public AbstractSensorValueConverterApiBusinessException(long statusNumber, String statusCode) {
    this(null, null, statusNumber, statusCode);
  }

  public AbstractSensorValueConverterApiBusinessException() {
    this(null, null, 0, null);
  }

  public AbstractSensorValueConverterApiBusinessException(String message, long statusNumber, String statusCode) {
    this(message, null, statusNumber, statusCode);
  }

  public AbstractSensorValueConverterApiBusinessException(String message, Throwable cause, long statusNumber, String statusCode) {
    super(message, cause);
    this.statusNumber = statusNumber;
    this.statusCode = statusCode;
  }

  public AbstractSensorValueConverterApiBusinessException(String message) {
    this(message, null, 0, null);
  }

  public AbstractSensorValueConverterApiBusinessException(String message, Throwable cause) {
    this(message, cause, 0, null);
  }

  public AbstractSensorValueConverterApiBusinessException(Throwable cause) {
    super(cause);
    this.statusNumber = 0;
    this.statusCode = null;
  }

  public AbstractSensorValueConverterApiBusinessException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
    this.statusNumber = 0;
    this.statusCode = null;
  }

  public long getStatusNumber() {
    return statusNumber;
  }

  public String getStatusCode() {
    return statusCode;
  }

}
