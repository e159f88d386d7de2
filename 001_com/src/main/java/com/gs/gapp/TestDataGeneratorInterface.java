package com.gs.gapp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class helps to generate some test data for different basic types
 * 
 */
public class TestDataGeneratorInterface {

  /**
   * Every member is static, so no instance is ever created.
   */
  private TestDataGeneratorInterface() {
    super();
  }

  /** the random object used to create some random values */
  private static Random random              = new Random();
  /**
   * Maps each proposal object to the next counter to append. Keys match by equals/hashCode and
   * live as long as the class, so counters keep growing across all callers.
   */
  private static Map<Object, Integer>         stringCounter           = new HashMap<Object, Integer>();
  /**
   * Off by default. It only affects proposal-based strings that come out shorter than maxLength.
   */
  private static boolean                fillStringsUpToMaximumLength = false;

  // some important date limits

  /** the January 1, 1970, 00:00:00,000 GMT as date (long 0)*/
  public static final Date DATE_1970                         = new Date(0);
  /**  one day before today */
  public static final Date DATE_1DAY_BEFORE_TODAY            = new Date(new Date().getTime() - 1000L * 60 * 60 * 24);
  /**  one week before today */
  public static final Date DATE_1WEEK_BEFORE_TODAY           = new Date(new Date().getTime() - 1000L * 60 * 60 * 24
      * 7);
  /** 30 days before today */
  public static final Date DATE_30DAYS_BEFORE_TODAY          = new Date(new Date().getTime() - 1000L * 60 * 60 * 24
      * 30);
  /** one year later than today */
  public static final Date DATE_1YEAR_LATER_THAN_TODAY       = new Date(new Date().getTime() + 1000L * 60 * 60 * 24
      * 365);

  /**
   * @see #getIntegerValue(boolean)
   * 
   * @return the Integer value
   */
  public static Integer getIntegerValue() {
    // Never null, because nullable is false.
    return getIntegerValue(false);
  }

  /**
   * @see #getIntegerValue(boolean, int)
   * 
   * @param nullable
   *          if <code>true</code> then this method might return null;<br>
   *          else not
   * @return the Integer value
   */
  public static Integer getIntegerValue(boolean nullable) {
    // The upper bound is Integer.MAX_VALUE.
    return getIntegerValue(nullable, Integer.MAX_VALUE);
  }

  /**
   * @see #getIntegerValue(boolean, int, int)
   * 
   * @param nullable
   *          if <code>true</code> then this method might return null;<br>
   *          else not
   * @param maxValue
   *          the maximum value the returned value may have
   * @return the Integer value
   */
  public static Integer getIntegerValue(boolean nullable, int maxValue) {
    // The lower bound is Integer.MIN_VALUE.
    return getIntegerValue(nullable, Integer.MIN_VALUE, maxValue);
  }

  /**
   * Method <code>getIntegerValue</code> creates a int value
   * 
   * @param nullable
   *          if <code>true</code> then this method will return null with a
   *          50 % chance
   * @param minValue
   *          the minimum value the returned value may have
   * @param maxValue
   *          the maximum value the returned value may have
   * @return the Integer value
   */

  public static Integer getIntegerValue(boolean nullable, int minValue, int maxValue) {
    // Equal bounds are rejected, so every range has a width. The check runs before any random
    // value is drawn.
    if (minValue >= maxValue) {
      throw new IllegalArgumentException("The max value '" + maxValue + "' is less or equal the min value '" + minValue
          + "'");
    }

    // The coin is tossed only when nullable is set, so non-nullable calls draw one random value
    // fewer.
    if (nullable && random.nextBoolean()) {
      return null;
    }

    // BigDecimal keeps max - min from wrapping. Integer.MAX_VALUE - Integer.MIN_VALUE is
    // 4294967295, which does not fit in an int.
    BigDecimal max = new BigDecimal(maxValue);
    BigDecimal min = new BigDecimal(minValue);

    // nextDouble is in [0, 1), so the sum lies in [min, max). intValue truncates toward zero: min
    // 10, max 20, r 0.55 gives 15.5, which becomes 15. For negative ranges the max can come out:
    // min -10, max -5, r 0.9 gives -5.5, which becomes -5.
    return max.subtract(min).multiply(BigDecimal.valueOf(random.nextDouble())).add(min).intValue();
  }

  /**
   * 
   * <em><code>getLongValue</code>creates a long value</em>
   * 
   * @see #getLongValue(boolean)
   * 
   * @return the Long value
   */
  public static Long getLongValue() {
    // Never null, because nullable is false.
    return getLongValue(false);
  }

  /**
   * @see #getLongValue(boolean, long)
   * 
   * @param nullable
   *          if <code>true</code> then this method will return null with a
   *          50 % chance
   * @return the Long value
   */
  public static Long getLongValue(boolean nullable) {
    // The upper bound is Long.MAX_VALUE.
    return getLongValue(nullable, Long.MAX_VALUE);
  }

  /**
   * @see #getLongValue(boolean, long, long)
   * 
   * @param nullable
   *          if <code>true</code> then this method will return null with a
   *          50 % chance
   * @param maxValue
   *          => upper boundary for the value
   * @return the Long value
   */
  public static Long getLongValue(boolean nullable, long maxValue) {
    // The lower bound is Long.MIN_VALUE.
    return getLongValue(nullable, Long.MIN_VALUE, maxValue);
  }

  /**
   * <code>getLongValue</code> method is returning a long values
   * 
   * @param nullable
   *          if <code>true</code> then this method will return null with a 50
   *          % chance
   * @param minValue
   *          => lower boundary for the value
   * @param maxValue
   *          => upper boundary for the value
   * @return theLong value
   */
  public static Long getLongValue(boolean nullable, long minValue, long maxValue) {
    // Equal bounds are rejected before any random value is drawn.
    if (minValue >= maxValue) {
      throw new IllegalArgumentException("The max value '" + maxValue + "' is less or equal the min value '" + minValue
          + "'");
    }

    if (nullable && random.nextBoolean()) {
      return null;
    }

    // BigDecimal keeps max - min exact even for Long.MIN_VALUE to Long.MAX_VALUE, whose difference
    // exceeds a long.
    BigDecimal max = new BigDecimal(maxValue);
    BigDecimal min = new BigDecimal(minValue);

    // longValue truncates toward zero, as in the int case.
    return max.subtract(min).multiply(BigDecimal.valueOf(random.nextDouble())).add(min).longValue();
  }

  /**
   * <em><code>getFloatValue</code>creates a float value</em>
   * 
   * <ul>
   * <li>the min value is -Float.MAX_VALUE</li>
   * <li>the max value is Float.MAX_VALUE</li>
   * </ul>
   * 
   * @see #getFloatValue(boolean)
   * 
   * @return the Float value
   */
  public static Float getFloatValue() {
    return getFloatValue(false);
  }

  /**
   * @see #getFloatValue(boolean, float)
   * 
   * @param nullable
   *          if true then this method may return null
   * @return the Float value
   */
  public static Float getFloatValue(boolean nullable) {
    // The upper bound is Float.MAX_VALUE.
    return getFloatValue(nullable, Float.MAX_VALUE);
  }

  /**
   * @see #getFloatValue(boolean, float, float)
   * 
   * @param nullable
   *          if true then this method may return null
   * @param maxValue
   *          => upper boundary for the value
   * @return the Float value
   */
  public static Float getFloatValue(boolean nullable, float maxValue) {
    // -Float.MAX_VALUE is the most negative finite float. Float.MIN_VALUE is the smallest positive
    // one and would be the wrong bound.
    return getFloatValue(nullable, -Float.MAX_VALUE, maxValue);
  }

  /**
   * <em><code>getFloatValue</code> method returns the value of float
   * 
   * @param nullable
   *          if true then this method may return null
   * @param minValue
   *          => lower boundary for the value
   * @param maxValue
   *          => upper boundary for the value
   * @return the Float value
   */
  public static Float getFloatValue(boolean nullable, float minValue, float maxValue) {
    // Equal bounds are rejected before any random value is drawn.
    if (minValue >= maxValue) {
      throw new IllegalArgumentException("The max value '" + maxValue + "' is less or equal the min value '" + minValue
          + "'");
    }

    if (nullable && random.nextBoolean()) {
      return null;
    }

    // The float widens to double before conversion, so 0.1f becomes 0.10000000149011612.
    BigDecimal max = BigDecimal.valueOf(maxValue);
    BigDecimal min = BigDecimal.valueOf(minValue);

    // The full span is 2 * Float.MAX_VALUE, which is only representable in BigDecimal. floatValue
    // rounds the result back to the nearest float.
    return max.subtract(min).multiply(BigDecimal.valueOf(random.nextDouble())).add(min).floatValue();
  }

  /**
   * 
   * <em><code>getDoubleValue</code> method is returning a double</em>
   * 
   * 
   * @see #getDoubleValue(boolean)
   * 
   * @return Double value
   */
  public static Double getDoubleValue() {
    return getDoubleValue(false);
  }

  /**
   * <em><code>getDoubleValue</code> method is returning a double</em>
   * 
   * <ul>
   * <li>the min value is -Double.MAX_VALUE</li>
   * <li>the max value is Double.MAX_VALUE</li>
   * </ul>
   * 
   * @see #getDoubleValue(boolean, double)
   * 
   * @param nullable
   *          if true then this method may return null else not
   * @return Double value
   */
  public static Double getDoubleValue(boolean nullable) {
    // The upper bound is Double.MAX_VALUE.
    return getDoubleValue(nullable, Double.MAX_VALUE);
  }

  /**
   * <code>getDoubleValue</code> method returns referenced the value of
   * double
   * 
   * 
   * @see #getDoubleValue(boolean, double, double)
   * 
   * @param nullable
   *          if true then this method may return null else not
   * @param maxValue
   *          upper boundary for the value
   * @return Double value
   */
  public static Double getDoubleValue(boolean nullable, double maxValue) {
    // -Double.MAX_VALUE is the most negative finite double, not Double.MIN_VALUE.
    return getDoubleValue(nullable, -Double.MAX_VALUE, maxValue);
  }

  /**
   * <code>getDoubleValue</code> method returns double value
   * 
   * @param nullable
   *          if true then this method may return null else not
   * @param minValue
   *          lower boundary for the value
   * @param maxValue
   *          upper boundary for the value
   * @return Double value
   */
  public static Double getDoubleValue(boolean nullable, double minValue, double maxValue) {
    // Equal bounds are rejected before any random value is drawn.
    if (minValue >= maxValue) {
      throw new IllegalArgumentException("The max value '" + maxValue + "' is less or equal the min value '" + minValue
          + "'");
    }

    if (nullable && random.nextBoolean()) {
      return null;
    }

    // In double arithmetic, MAX_VALUE - (-MAX_VALUE) would be Infinity. BigDecimal keeps it
    // finite.
    BigDecimal max = BigDecimal.valueOf(maxValue);
    BigDecimal min = BigDecimal.valueOf(minValue);

    return max.subtract(min).multiply(BigDecimal.valueOf(random.nextDouble())).add(min).doubleValue();
  }

  /**
   * 
   * <em><code>getDateValue</code> method returns the date value</em>
   * 
   * The date value has the maximum value new Date(Long.MAX_VALUE).
   * 
   * @see #getDateValue(boolean)
   * 
   * @return Date value
   */
  public static Date getDateValue() {
    // Never null; the range runs from Date(0) to Date(Long.MAX_VALUE).
    return getDateValue(false);
  }

  /**
   * 
   * <em><code>getDateValue(boolean nullable)</code> method returns Date
   * value</em>
   * 
   * 
   * 
   * @param nullable
   *          if true then this method may return null
   * @return Date value
   */
  public static Date getDateValue(boolean nullable) {
    // The upper bound is Long.MAX_VALUE milliseconds after the epoch.
    return getDateValue(nullable, new Date(Long.MAX_VALUE));
  }

  /**
   * {@link #getDateValue(boolean, java.util.Date, java.util.Date)} - the java date the maximum date is referenced by maxDate - the min
   * date ist set to January 1, 1970, 00:00:00,000 GMT = 0 ) <br>
   * <br>
   * 
   * @param nullable
   *          if true then this method may return null
   * @param maxDate
   *          the maximum date (may not be null)
   * @return the Date value between Date(0) and maxDate
   */
  public static Date getDateValue(boolean nullable, Date maxDate) {
    // Date(0) is the epoch, January 1, 1970 GMT.
    return getDateValue(nullable, new Date(0), maxDate);
  }

  /**
   * <em><code>getDateValue</code> method calculates the java. util. date
   * between minDate and maxDate</em>
   * 
   * @param nullable
   *          if true then this method may return null else not
   * @param minDate
   *          - the minimum date (may not be null)
   * @param maxDate
   *          - the maximum date (may not be null)
   * @return the Date value
   */
  public static Date getDateValue(boolean nullable, Date minDate, Date maxDate) {
    if (minDate == null) {
      throw new IllegalArgumentException("The minDate may not be null");
    }

    if (maxDate == null) {
      throw new IllegalArgumentException("The maxDate may not be null");
    }

    // Unlike the numeric methods, equal dates are allowed here; they always yield minDate.
    if (maxDate.compareTo(minDate) < 0) {
      throw new IllegalArgumentException("The maxDate " + maxDate + " is earlier than the minDate " + minDate);
    }

    if (nullable && random.nextBoolean()) {
      return null;
    }

    // Works on epoch milliseconds.
    BigDecimal max = BigDecimal.valueOf(maxDate.getTime());
    BigDecimal min = BigDecimal.valueOf(minDate.getTime());

    // longValue truncates. For example, min 0, max 1000, r 0.25 gives Date(250).
    return new Date(max.subtract(min).multiply(BigDecimal.valueOf(random.nextDouble())).add(min).longValue());
  }

  /**
   * <code>getTimestampValue</code> method that gets the java.sql.Timestamp
   * 
   * @return java.sql.Timestamp value
   * @see #getTimestampValue(boolean)
   **/
  public static Timestamp getTimestampValue() {
    // Never null, because nullable is false.
    return getTimestampValue(false);
  }

  /**
   * <code>getTimestampValue</code> method that gets the java.sql.Timestamp
   * 
   * @param nullable
   *          if <code>true</code> then this method may return null else not
   * @return java.sql.Timestamp value
   **/
  public static Timestamp getTimestampValue(boolean nullable) {
    // The upper bound is Long.MAX_VALUE milliseconds.
    return getTimestampValue(nullable, new Date(Long.MAX_VALUE));
  }

  /**
   * <em><code>getTimestampValue</code> method that gets the java.sql.Timestamp between the java util Date of Jan 1,1970 and the java
   * maxDate</em>
   * 
   * @see #getDateValue(boolean, java.util.Date, java.util.Date)
   * 
   * 
   * @param nullable
   *          if <code>true</code> then this method may return null else not
   * @param maxDate
   *          the maximum date (may not be null)
   * @return java.sql.Timestamp value
   **/
  public static Timestamp getTimestampValue(boolean nullable, Date maxDate) {
    // The lower bound is the epoch.
    return getTimestampValue(nullable, new Date(0), maxDate);
  }

  /**
   * <em><code>getTimestampValue</code> returns the java.sql.Timestamp
   * between minDate and maxDate</em>
   * 
   * @param nullable
   *          if <code>true</code> then this method may return null else not
   * @param minDate
   *          the minimum date (may not be null)
   * @param maxDate
   *          the maximum date (may not be null)
   * @return the java.sql.Timestamp
   */
  public static Timestamp getTimestampValue(boolean nullable, Date minDate, Date maxDate) {
    if (minDate == null) {
      throw new IllegalArgumentException("The minDate may not be null");
    }

    if (maxDate == null) {
      throw new IllegalArgumentException("The maxDate may not be null");
    }

    if (maxDate.compareTo(minDate) < 0) {
      throw new IllegalArgumentException("The maxDate is earlier than the minDate");
    }

    // Stays null unless a date is produced below.
    Timestamp result = null;

    // nullable is also passed to getDateValue, which tosses a second coin. So with nullable set,
    // null comes back three times in four.
    if (!nullable || !random.nextBoolean()) {
      Date date = getDateValue(nullable, minDate, maxDate);
      if (date != null) {
        // The Timestamp carries the same millisecond value as the date.
        result = new Timestamp(date.getTime());
      }
    }

    return result;

  }

  /**
   * 
   * <em><code>getStringValue</code> method is returning a random string of dictionary words</em>
   * 
   * @see #getStringValue(boolean, int, int)
   * @see #getStringValue(boolean, int, int, Object)
   * 
   * @param nullable
   *          if true then this method may return null
   * @param maxLength
   *          the maximum Length of the returned string
   * 
   * @return the string value with a random length between 0 and maxLength (plus the rest of the last word)
   */
  public static String getStringValue(boolean nullable, int maxLength) {
    // The minimum length is 0.
    return getStringValue(nullable, 0, maxLength);
  }

  /**
   * 
   * <em><code>getStringValue</code> method is returning string of random length</em>
   * 
   * @see #getStringValue(boolean, int)
   * @see #getStringValue(boolean, int, int, Object)
   * 
   * @param nullable
   *          if true then this method may return null
   * @param minLength
   *          the minimum length the generated string may have
   * @param maxLength
   *          the maximum length the generated string may have
   * @return the string value
   */
  public static String getStringValue(boolean nullable, int minLength, int maxLength) {
    // With no proposal, dictionary words are used.
    return getStringValue(nullable, minLength, maxLength, null);
  }

  /**
   * 
   * <em><code>getStringValue</code> method is returning a string containing
   *     dictionary words or a string based on a proposal</em>
   * 
   * <p>
   * Parameters <code>minLength</code> and <code>maxLength</code> are applied
   * when <code>proposal</code> is null:
   * </p>
   * <ul>
   * <li>a length is calculated randomly between minLength and maxLength</li>
   * <li>next a random dictionary word referenced by pos is read until the
   * string has at least length (at maximum length + maxWordLength)</li>
   * </ul>
   * 
   * <code>proposal</code>
   * <ul>
   * <li>is a String or other objects</li>
   * <li>minLength is ignored</li>
   * <li>proposal.toString() is taken as base text and an increasing counter is appended</li>
   * <li>if the length of the text is larger than maxLength then the text up to maxLength is returned</li>
   * <li>if the length of the text is smaller than maxLength and
   * getFillStringsUpToMaximumLength then the text is filled up to maxLength
   * with the character '#'</li>
   * </ul>
   * If a null value could be returned or not is governed by the parameter
   * nullable
   * 
   * @see #getStringValue(boolean, int, int)
   * @see #getStringValue(boolean, int)
   * 
   * @param nullable
   *          if true then this method may return null
   * @param minLength
   *          the minimum Length of the returned string if proposal is null
   * @param maxLength
   *          the maximum Length fo the returned string
   * @param proposal
   *          the base text; if null, dictionary words are used
   * @return the String value
   */
  public static String getStringValue(boolean nullable, int minLength, int maxLength, Object proposal) {
    String result = null;

    // Equal lengths are rejected as well. This check applies even when a proposal is given.
    if (maxLength <= minLength) {
      throw new IllegalArgumentException("The maxlength is less than the minLength");
    }

    // The null coin is tossed before any dictionary is loaded.
    if (nullable && random.nextBoolean()) {
      return null;
    }

    List<String> words = null;
    if (proposal == null) {
      // The name is resolved as a class-loader resource from the classpath root.
      String dictionaryName = "ispell-enwl-3.1.20.zip";

      // loadFile returns at once once this name is cached, so the archive is read only once.
      loadFile(dictionaryName);
      words = dictionaries.get(dictionaryName);
    }

    StringBuilder sb = null;

    // a string of random dictionary words should be returned
    if (proposal == null) {
      // The target length lies in [minLength, maxLength).
      Integer length = getIntegerValue(false, minLength, maxLength);

      // The extra 20 leaves room for the last word, which can run past the target.
      sb = new StringBuilder(length + 20);

      // do-while appends at least one word, even for a target length of 0. Each word is followed
      // by a space, so the result ends with one. Target 5 with the word "apple" gives "apple "
      // (length 6).
      do {
        Integer nextPos = getIntegerValue(false, 0, words.size());
        sb.append(words.get(nextPos));
        sb.append(" ");
      } while (sb.length() < length);

      result = sb.toString();

    }
    else {
      // add consecutive numbers to proposal
      // start the counter with 0
      sb = new StringBuilder(proposal.toString());
      // A proposal seen for the first time starts at 0.
      int counter = 0;

      if (stringCounter.containsKey(proposal)) {
        counter = stringCounter.get(proposal);
      }
      else {
        stringCounter.put(proposal, counter);
      }

      // Proposal "name" gives "name0" on the first call, then "name1", and so on.
      sb.append(counter);

      // if the length of the generated string larger than maxlength then cut it
      // slide to maxlength
      if (sb.length() > maxLength) {
        // The cut can drop the counter: with maxLength 4, "name0" and "name1" both become "name".
        result = sb.substring(0, maxLength);
      }
      // if the length of the generated string equals maxlength then take it
      // without any change
      else if (sb.length() == maxLength) {
        result = sb.toString();
      }
      else {
        // if the length of the generated string is smaller than maxlength then
        // fill the remaining characters with "#" until maxlength is reached
        if (getFillStringsUpToMaximumLength()) {
          // With maxLength 6, "ab0" becomes "ab0###".
          while (sb.length() < maxLength) {
            sb.append('#');
          }
        }
        result = sb.toString();
      }

      // The counter advances even when it was cut away; minLength plays no part in this branch.
      counter++;
      stringCounter.put(proposal, counter);
    }

    return result;
  }

  /**
   * The dictionaries loaded by {@link #loadFile(String)}.
   * 
   * <p>
   * The keys of this map are the names of all loaded dictionaries (zip-archives that contain dictionaries).
   * The value of the key is a list that contains all word of the named dictionary.
   * </p>
   */
  private static Map<String, List<String>> dictionaries = new HashMap<String, List<String>>();

  /**
   * Loads the file with the given name. The file is expected (and loaded) as zip-archive containing files with arbitrary names that
   * contain text. Entries whose names start with "readm" are skipped.
   * 
   * Each entry is read line by line until the first empty line; every line is added as one element of the dictionary.
   * 
   * @param name
   *          the name of the file that should be loaded
   */
  private static void loadFile(String name) {
    // Empty names and already-cached names are not read again.
    if (isEmpty(name) || dictionaries.containsKey(name)) {
      return;
    }

    // Looked up through the class loader of this class.
    URL url = TestDataGeneratorInterface.class.getClassLoader().getResource(name);
    if (url == null) {
      throw new RuntimeException("ERROR: dictionary with name " + name + " not found as a resource of class loader "
          + TestDataGeneratorInterface.class.getClassLoader().getClass().getName());
    }

    ZipInputStream zis = null;

    LineNumberReader reader = null;
    List<String> lines = null;

    try {
      lines = new ArrayList<String>();

      // Each getNextEntry positions this one stream at the next entry's data.
      zis = new ZipInputStream(url.openStream());
      ZipEntry entry = null;

      // process every entry of the archive except readme files
      while ((entry = zis.getNextEntry()) != null) {
        // The name is lowercased first, so "README.txt" and "Readme" are both skipped.
        if (entry != null && isNotEmpty(entry.getName()) && entry.getName().toLowerCase().startsWith("readm")) {
          continue;
        }

        // closing the reader must not close the underlying zip stream
        reader = new LineNumberReader(new InputStreamReader(zis) {

          @Override
          public void close() {
          }
        });

        String text = null;

        // Reading stops at the first empty line or at the end of the entry; lines after an empty
        // line are ignored.
        while (isNotEmpty(text = reader.readLine())) {
          lines.add(text);
        }

        // A no-op on the zip stream, so the loop can move to the next entry.
        reader.close();
      }

      // The name is cached only after every entry was read; if anything threw, there is no entry,
      // and the next call reads the archive again.
      dictionaries.put(name, lines);
    }
    catch (Exception e) {
      // The caller gets no list for this name, so the failure is rethrown.
      throw new RuntimeException("ERROR: dictionary with name " + name + " could not be read", e);
    }
    finally {
      try {
        if (reader != null) {
          reader.close();
        }
      }
      catch (IOException e) {}

      try {
        if (zis != null) {
          // The only place where the zip stream is really closed.
          zis.close();
        }
      }
      catch (IOException e) {}
    }
  }

  /**
   * <code>fillStringsUpToMaximumLength</code> indicates if generated test string must be filled up to max length or free text they get by passing proposal
   * to getStringValue(boolean, int, int, Object);
   * 
   * @return the fillStringsUpToMaximumLength
   */
  public static boolean getFillStringsUpToMaximumLength() {
    // A global setting, read on every proposal-based call.
    return fillStringsUpToMaximumLength;
  }

  /**
   * <code>fillStringsUpToMaximumLength</code> sets the fillStringsUpToMaximumLength
   * 
   * @param fillStringsUpToMaximumLength
   *          the fillStringsUpToMaximumLength to set
   */
  public static void setFillStringsUpToMaximumLength(boolean fillStringsUpToMaximumLength) {
    // Takes effect for all later calls, from any caller.
    TestDataGeneratorInterface.fillStringsUpToMaximumLength = fillStringsUpToMaximumLength;
  }
  /**
   * @param name
   *          the string to be tested
   * 
   * @return true if the string is not null and not ""
   */
  public static boolean isNotEmpty(String name) {
    // Whitespace counts as content: " " is not empty.
    return name != null && name.length() > 0;
  }

  /**
   * @param name
   *          the string to be tested
   * @return true if the string is null or ""
   */
  public static boolean isEmpty(String name) {
    return !isNotEmpty(name);
  }
}
