package com.gs.testgen.sensorvalue.client;

import com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException;
import com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException;
import com.gs.testgen.sensorvalue.TooManyRawMeasurementsException;

import java.util.List;

/**
 * Client for the sensor value converter service, with a blocking call and a callback variant of
 * the same conversion.
 */
public interface SensorValueConverterApiImplementationClientI {

	/**
	 * Convert from semantic to raw value
	 *
	 * @param SemanticValues bean definition (required) (required)
	 * @return List{@code <}RawValues{@code >}
	 * @throws SemanticValueOutsideValidRangeException
	 * @throws NoSemanticMeasurementFoundException
	 * @throws TooManyRawMeasurementsException
	 */
	List<com.gs.testgen.sensorvalue.RawValuesBean> convertFromSemanticToRawValue(com.gs.testgen.sensorvalue.SemanticValuesBean SemanticValues) throws com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException, com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException, com.gs.testgen.sensorvalue.TooManyRawMeasurementsException;

	/**
	 * Convert from semantic to raw value
	 *
	 * @param SemanticValues bean definition (required)
	 * @param callback event handler  (required)
	 */
	void convertFromSemanticToRawValueWithCallback(com.gs.testgen.sensorvalue.SemanticValuesBean SemanticValues, ConvertFromSemanticToRawValueCallback callback);
 
	/**
	 * The shown client reports each call through exactly one of onSuccess or onFailure.
	 */
	public abstract interface ConvertFromSemanticToRawValueCallback {

		/**
		 * body is null when the service answers with a 2xx status but no body.
		 */
		void onSuccess(List<com.gs.testgen.sensorvalue.RawValuesBean> body);

		void onBusinessExceptionSemanticValueOutsideValidRange(com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException e);

		void onBusinessExceptionNoSemanticMeasurementFound(com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException e);

		void onBusinessExceptionTooManyRawMeasurements(com.gs.testgen.sensorvalue.TooManyRawMeasurementsException e);

		/**
		 * Receives UnsuccessfulResponseException for non-2xx statuses, an IOException wrapping any
		 * error raised while handling the response, or the transport error itself.
		 */
		void onFailure(Throwable t);
	}

	/**
	 * Thrown when I/O fails after the request was sent. httpStatus is -1 and the message and body
	 * are null when no response was obtained.
	 */
	public static class DataProcessingException extends RuntimeException {

		private static final long serialVersionUID = 1L;
		
		private final int httpStatus;
		
		private final String httpStatusMessage;
		
		private final String rawResponseBody;

		/**
		 * Not final, unlike the other fields: it is filled in after construction and stays null
		 * unless set.
		 */
		private String contentTypeOfResponse;

		/**
		 * Constructs a new {@code DataProcessingException} with the specified detail message, cause, HTTP status, HTTP status message, and raw response body.
		 *
		 * @param message the detail message.
		 * @param cause the cause of the exception.
		 * @param httpStatus the HTTP status code.
		 * @param httpStatusMessage the HTTP status message.
		 * @param rawResponseBody the raw response body.
		 */
		public DataProcessingException(String message, Throwable cause, int httpStatus, String httpStatusMessage, String rawResponseBody) {
			super(message, cause);
			this.httpStatus = httpStatus;
			this.httpStatusMessage = httpStatusMessage;
			this.rawResponseBody = rawResponseBody;
		}

		public int getHttpStatus() {
			return httpStatus;
		}

		public String getHttpStatusMessage() {
			return httpStatusMessage;
		}

		public String getRawResponseBody() {
			return rawResponseBody;
		}
		
		public void setContentTypeOfResponse(String contentTypeOfResponse)  {
			this.contentTypeOfResponse = contentTypeOfResponse;
		}
		
		public String getContentTypeOfResponse()  {
			return this.contentTypeOfResponse;
		}

	}

	/**
	 * Thrown for non-2xx statuses, and by the network interceptor for a 2xx response whose
	 * Content-Type matches none of the request's Accept values.
	 */
	public static class UnsuccessfulResponseException extends RuntimeException {

		private static final long serialVersionUID = 1L;

		private final int httpStatus;

		private final String httpStatusMessage;

		private final String rawResponseBody;

		/**
		 * Comma-joined Accept values of the request. Only the content-type check sets this;
		 * otherwise it is null.
		 */
		private String acceptMediaTypes;

		private String contentTypeOfResponse;

		/**
		 * Constructs a new {@code UnsuccessfulResponseException} with the specified detail message, HTTP status, HTTP status message, and raw response body.
		 *
		 * @param message the detail message.
		 * @param httpStatus the HTTP status code.
		 * @param httpStatusMessage the HTTP status message.
		 * @param rawResponseBody the raw response body.
		 */
		public UnsuccessfulResponseException(String message, int httpStatus, String httpStatusMessage, String rawResponseBody) {
			super(message);
			this.httpStatus = httpStatus;
			this.httpStatusMessage = httpStatusMessage;
			this.rawResponseBody = rawResponseBody;
		}

		public int getHttpStatus() {
			return httpStatus;
		}

		public String getHttpStatusMessage() {
			return httpStatusMessage;
		}

		public String getRawResponseBody() {
			return rawResponseBody;
		}

		public void setAcceptMediaTypes(String acceptMediaTypes)  {
			this.acceptMediaTypes = acceptMediaTypes;
		}

		public String getAcceptMediaTypes()  {
			return this.acceptMediaTypes;
		}

		public void setContentTypeOfResponse(String contentTypeOfResponse)  {
			this.contentTypeOfResponse = contentTypeOfResponse;
		}

		public String getContentTypeOfResponse()  {
			return this.contentTypeOfResponse;
		}

	}

}
