package com.jalnovel.mft.logging;

import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.LoggingEvent;

/**
 * The integral logger interface for the logging API.
 */
public interface LoggerI {

	/**
	 * Convenience method for logging at the WARN level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void warn(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the WARN level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void warn(Object obj);

	/**
	 * Convenience method for logging at the {@link LevelC#TRACE} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void trace(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the {@link LevelC#TRACE} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void trace(Object obj);

	/**
	 * Set the priority of this category.
	 */
	void setLevel(Level level);

	/**
	 * If <code>additive</code> is <code>false</code>, child categories will
	 * not append to parent categories' appenders.
	 */
	void setAdditivity(boolean additive);

	/**
	 * Remove all previously added appenders from this category. This is useful
	 * when re-reading configuration information.
	 */
	void removeAllAppenders();

	/**
	 * This generic form is intended to be used by wrappers.
	 */
	void log(String callerFQCN, Level level, Object message, Throwable t);

	/**
	 * This generic form is intended to be used by wrappers.
	 */
	void log(Level level, Object message, Throwable t);

	/**
	 * This generic form is intended to be used by wrappers.
	 */
	void log(Level level, Object message);

	/**
	 * Check whether this category is enabled for the priority passed as
	 * parameter.
	 * 
	 * @return boolean Whether this category is enabled for priority.
	 */
	boolean isEnabledFor(Level level);

	/**
	 * Convenience method for logging at the INFO level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void info(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the INFO level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void info(Object obj);

	/**
	 * Returns the parent of this category.
	 * 
	 * @return Category The nearest non-null parent of this category.
	 */
	Category getParent();

	/**
	 * Get the name of this category.
	 * 
	 * @return The name of the category.
	 */
	String getName();

	/**
	 * Return the the LoggerRepository where this Category is attached.
	 */
	LoggerRepository getLoggerRepository();

	/**
	 * Returns the assigned Level, if any, for this category.
	 * 
	 * @return Level - the assigned Level, can be null.
	 */
	Level getLevel();

	/**
	 * Starting from this category, search the category hierarchy for a non-null
	 * level and return it.
	 * 
	 * @return Level The nearest level in the category hierarchy, or null.
	 * @see #setLevel(Level)
	 */
	Level getEffectiveLevel();

	/**
	 * Get the appenders contained in this category as an Enumeration. If no
	 * appenders can be found, then a NullEnumeration is returned.
	 * 
	 * @return Enumeration An enumeration of the appenders in this category.
	 */
	Enumeration getAllAppenders();

	/**
	 * Returns the additivity flag of this category.
	 * 
	 * @return boolean - A flag indicating if we've turned off appender
	 *         additivity.
	 */
	boolean getAdditivity();

	/**
	 * Convenience method for logging at the FATAL level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void fatal(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the FATAL level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void fatal(Object obj);

	/**
	 * Convenience method for logging at the ERROR level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void error(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the ERROR level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void error(Object obj);

	/**
	 * Convenience method for logging at the DEBUG level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void debug(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the DEBUG level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void debug(Object obj);

	/**
	 * Call the appenders in the hierarchy starting at this category.
	 */
	void callAppenders(LoggingEvent event);

	/**
	 * Add a new Appender to the given Category.
	 */
	void addAppender(Appender newAppender);

	/**
	 * Look for the appender named as name.
	 * 
	 * @return Returns the named appender, or null if the appender is not found.
	 */
	Appender getAppender(String name);

	/**
	 * Returns whether the given appender is attached to this category.
	 */
	boolean isAttached(Appender appender);

	/**
	 * Remove the appender passed as parameter form the list of appenders.
	 */
	void removeAppender(Appender appender);

	/**
	 * Remove the appender with the name passed as parameter form the list of
	 * appenders.
	 */
	void removeAppender(String name);

	/**
	 * Convenience method for logging at the {@link LevelC#EMERGENCY} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void emergency(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the {@link LevelC#EMERGENCY} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void emergency(Object obj);

	/**
	 * Convenience method for logging at the {@link LevelC#CRITICAL} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void critical(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the {@link LevelC#CRITICAL} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void critical(Object obj);

	/**
	 * Convenience method for logging at the {@link LevelC#ALERT} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void alert(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the {@link LevelC#ALERT} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void alert(Object obj);

	/**
	 * Convenience method for logging at the {@link LevelC#NOTICE} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 * @param throwable
	 *            an exception to be logged
	 */
	void notice(Object obj, Throwable throwable);

	/**
	 * Convenience method for logging at the {@link LevelC#NOTICE} level.
	 * 
	 * @param obj
	 *            the <code>Object</code> to be logged
	 */
	void notice(Object obj);

}
