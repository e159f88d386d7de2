package com.gs.testgen.sensorvalue.client.impl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Provides string converters for date and time types.
 */
public class SensorValueConverterApiImplementationClientConverterFactory extends Converter.Factory {

	/**
	 * Creates an instance of this converter factory.
	 *
	 */
	public static SensorValueConverterApiImplementationClientConverterFactory create() {
		return new SensorValueConverterApiImplementationClientConverterFactory();
	}

	/**
	 * Returns a converter for converting an object to a String.
	 *
	 * @param type is the object type.
	 * @param annotations are the parameter's annotation values.
	 * @param retrofit is the retrofit instance.
	 * @return a {@link Converter} to convert the object to String.
	 */
	public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		// Returning null lets Retrofit fall back to the next factory or to toString.
		if (type != null)
		{
			// The match is on the exact class, so subclasses of Date fall through to null.
			if (type == Date.class) 
			{
				return new SensorValueConverterApiImplementationClientDateConverter();
			}
			else if(type == LocalDate.class)
			{
				return new SensorValueConverterApiImplementationClientLocalDateConverter();
			}
			else if(type == LocalTime.class)
			{
				return new SensorValueConverterApiImplementationClientLocalTimeConverter();
			}
			else if(type == LocalDateTime.class)
			{
				return new SensorValueConverterApiImplementationClientLocalDateTimeConverter();
			}
		}
		
		return null;
	}

	/** A converter class for java.util.Date*/
	public static class SensorValueConverterApiImplementationClientDateConverter implements Converter<Date, String> {

		/**
		 * Formats in the JVM default time zone with no offset, always with three millisecond
		 * digits.
		 */
		private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
				
		@Override
		public String convert(Date date) {
			// A null value converts to null.
			if(date != null)
			{
				return (this.dateFormat.format(date));						
			}
			
			return null;
		}
	}

	/** A converter class for java.time.LocalDateTime*/
	public static class SensorValueConverterApiImplementationClientLocalDateTimeConverter implements Converter<LocalDateTime, String> {

		/**
		 * The ISO formatters always print seconds but print a fraction only when nanoseconds are
		 * nonzero, unlike the Date converter's fixed three digits.
		 */
		private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
				
		@Override
		public String convert(LocalDateTime date) {
			if(date != null)
			{
				return (this.dateTimeFormatter.format(date));						
			}
			
			return null;
		}
	}

	/** A converter class for java.time.LocalDate*/
	public static class SensorValueConverterApiImplementationClientLocalDateConverter implements Converter<LocalDate, String> {

		private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
				
		@Override
		public String convert(LocalDate date) {
			if(date != null)
			{
				return (this.dateTimeFormatter.format(date));						
			}
			
			return null;
		}
	}

	/** A converter class for java.time.LocalTime*/
	public static class SensorValueConverterApiImplementationClientLocalTimeConverter implements Converter<LocalTime, String> {

		private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME;
				
		@Override
		public String convert(LocalTime date) {
			if(date != null)
			{
				return (this.dateTimeFormatter.format(date));						
			}
			
			return null;
		}
	}
}
