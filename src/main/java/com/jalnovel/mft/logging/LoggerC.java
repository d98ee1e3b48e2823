/*
 * Wraps one log4j Logger, chosen by name at construction, and forwards every LoggerI call to it.
 * The standard levels use log4j's own shortcut methods. Trace, notice, critical, alert and
 * emergency go through the generic log call with the matching LevelC constant, so whether they
 * print depends on where those values sit against the logger's effective level. Appender, level
 * and additivity changes act on the shared log4j logger, so every wrapper created for the same
 * name sees them.
 */
package com.jalnovel.mft.logging;

import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Implementation of {@link LoggerI} that delegates to a log4j logger.
 */
public class LoggerC implements LoggerI
{
    /** The logging class used by this extension */
    private Logger logger;

    /**
     * Protected constructor.
     *
     * @param sName the name of the logger to create
     */
    protected LoggerC(final String sName)
    {
        // log4j keeps one Logger per name in its repository, so two wrappers built with the same
        // name share this instance and its settings.
        logger = Logger.getLogger(sName);
    }

    /**
     *
     * @param newAppender the appender to add
     */
    @Override
    public void addAppender(final Appender newAppender)
    {
        // The appender goes onto the shared log4j logger, not onto this wrapper alone; log4j keeps
        // an appender that is added twice only once.
        logger.addAppender(newAppender);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void alert(final Object message, final Throwable t)
    {
        // log4j has no alert method, so the generic log form is used. It drops the message unless
        // the effective level is at or below ALERT (49998); a logger set to FATAL, for example,
        // discards it.
        logger.log(LevelC.ALERT, message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void alert(final Object message)
    {
        logger.log(LevelC.ALERT, message);
    }

    /**
     *
     * @param event the event to pass to the appenders
     */
    @Override
    public void callAppenders(final LoggingEvent event)
    {
        // This skips the level check: the event goes straight to this logger's appenders and,
        // while additivity holds, to those of its ancestors.
        logger.callAppenders(event);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void critical(final Object message, final Throwable t)
    {
        // CRITICAL (49997) lies above ERROR, so a logger set to ERROR still writes it while one
        // set to FATAL drops it.
        logger.log(LevelC.CRITICAL, message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void critical(final Object message)
    {
        logger.log(LevelC.CRITICAL, message);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void debug(final Object message, final Throwable t)
    {
        // Uses log4j's DEBUG (10000), which sits above TRACE, so enabling TRACE also enables these
        // messages.
        logger.debug(message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void debug(final Object message)
    {
        logger.debug(message);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void emergency(final Object message, final Throwable t)
    {
        // EMERGENCY (49999) is the highest added level, just under FATAL, so only a logger set to
        // FATAL or OFF suppresses it.
        logger.log(LevelC.EMERGENCY, message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void emergency(final Object message)
    {
        logger.log(LevelC.EMERGENCY, message);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void error(final Object message, final Throwable t)
    {
        // log4j hands the throwable to the appenders, whose layouts decide whether its stack trace
        // is printed.
        logger.error(message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void error(final Object message)
    {
        logger.error(message);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void fatal(final Object message, final Throwable t)
    {
        // FATAL (50000) ranks above every level added here, so it stays enabled whenever EMERGENCY
        // is.
        logger.fatal(message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void fatal(final Object message)
    {
        logger.fatal(message);
    }

    /**
     *
     * @return Returns the additivity flag of this category.
     */
    @Override
    public boolean getAdditivity()
    {
        return logger.getAdditivity();
    }

    /**
     *
     * @param name the name of the appender
     * @return Look for the appender named as name.
     * Return the appender with that name if in the list. Return null otherwise. This method does not traverse the appender hierarchy.
     */
    @Override
    public Appender getAppender(final String name)
    {
        return logger.getAppender(name);
    }

    /**
     *
     * @return Get the appenders contained in this category as an Enumeration. If no appenders can be found, then a NullEnumeration is returned.
     * Returns: Enumeration An enumeration of the appenders in this category.
     */
    @Override
    public Enumeration getAllAppenders()
    {
        return logger.getAllAppenders();
    }

    /**
     *
     * @return Starting from this category, search the category hierarchy for a non-null level and return it.
     * Returns: Level The nearest level in the category hierarchy, or null.
     */
    @Override
    public Level getEffectiveLevel()
    {
        return logger.getEffectiveLevel();
    }

    /**
     *
     * @return Returns the assigned Level, if any, for this category.
     */
    @Override
    public Level getLevel()
    {
        // Returns null when no level was set on this very logger, even if a parent supplies one
        // through getEffectiveLevel.
        return logger.getLevel();
    }

    /**
     *
     * @return Return the the LoggerRepository where this Category is attached.
     */
    @Override
    public LoggerRepository getLoggerRepository()
    {
        return logger.getLoggerRepository();
    }

    /**
     *
     * @return Get the name of this category.
     * The name of the category.
     */
    @Override
    public String getName()
    {
        // The name includes any prefix added by a subclass constructor, such as app. or security.
        return logger.getName();
    }

    /**
     *
     * @return The nearest non-null parent of this category. Note that the parent of a category is a category.
     * Since categories can be anonymous the returned parent might not be the category immediately above in the hierarchy.
     */
    @Override
    public Category getParent()
    {
        // log4j gives the parent as a Category, the base class of Logger.
        return logger.getParent();
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void info(final Object message, final Throwable t)
    {
        logger.info(message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void info(final Object message)
    {
        logger.info(message);
    }

    /**
     *
     * @param level the level to check
     * @return Check whether this category is enabled for the priority passed as parameter.
     * Returns: boolean Whether this category is enabled for priority.
     */
    @Override
    public boolean isEnabledFor(final Level level)
    {
        // Use this as a cheap guard before building a costly message. For example,
        // isEnabledFor(LevelC.NOTICE) is true on a logger at INFO because 29999 is at least 20000.
        return logger.isEnabledFor(level);
    }

    /**
     *
     * @param appender the appender to check
     */
    @Override
    public boolean isAttached(final Appender appender)
    {
        return logger.isAttached(appender);
    }

    /**
     *
     * @param level the level to log at
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void log(final Level level, final Object message, final Throwable t)
    {
        // Accepts any log4j Level, so LevelC constants work here just as in the shortcut methods.
        logger.log(level, message, t);
    }

    /**
     *
     * @param level the level to log at
     * @param message the message to log
     */
    @Override
    public void log(final Level level, final Object message)
    {
        logger.log(level, message);
    }

    /**
     *
     * @param callerFQCN the fully qualified class name of the caller
     * @param level the level to log at
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void log(final String callerFQCN, final Level level, final Object message, final Throwable t)
    {
        // callerFQCN names the wrapping class, so log4j can skip its frames when working out the
        // caller's location for layouts that print it.
        logger.log(callerFQCN, level, message, t);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void notice(final Object message, final Throwable t)
    {
        // NOTICE (29999) falls between INFO and WARN, so a logger at INFO writes it and one at
        // WARN drops it.
        logger.log(LevelC.NOTICE, message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void notice(final Object message)
    {
        logger.log(LevelC.NOTICE, message);
    }

    /**
     *
     */
    @Override
    public void removeAllAppenders()
    {
        // This affects every wrapper sharing this name, and log4j closes each appender it removes.
        logger.removeAllAppenders();
    }

    /**
     *
     * @param appender the appender to remove
     */
    @Override
    public void removeAppender(final Appender appender)
    {
        logger.removeAppender(appender);
    }

    /**
     *
     * @param name the name of the appender to remove
     */
    @Override
    public void removeAppender(final String name)
    {
        logger.removeAppender(name);
    }

    /**
     *
     * @param additive the new additivity flag
     */
    @Override
    public void setAdditivity(final boolean additive)
    {
        // With false, events logged here stop reaching the appenders of ancestor loggers,
        // including the root.
        logger.setAdditivity(additive);
    }

    /**
     *
     * @param level the new level
     */
    @Override
    public void setLevel(final Level level)
    {
        // Passing null clears this logger's own level, so its effective level is inherited from
        // its parents again.
        logger.setLevel(level);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void trace(final Object message, final Throwable t)
    {
        // TRACE (9999) is below DEBUG, so a logger at DEBUG drops these messages; set the level to
        // LevelC.TRACE to see them.
        logger.log(LevelC.TRACE, message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void trace(final Object message)
    {
        logger.log(LevelC.TRACE, message);
    }

    /**
     *
     * @param message the message to log
     * @param t the exception to log
     */
    @Override
    public void warn(final Object message, final Throwable t)
    {
        logger.warn(message, t);
    }

    /**
     *
     * @param message the message to log
     */
    @Override
    public void warn(final Object message)
    {
        logger.warn(message);
    }

    /**
     * Get an instance of the logger for the given name.
     *
     * @param sName the name to assign to the logger instance
     *
     * @return a logger instance with the given identifier
     */
    public static LoggerI getLogger(final String sName)
    {
        // Each call creates a new wrapper, but the log4j logger behind it is shared by name.
        return new LoggerC(sName);
    }

    /**
     * Get an instance of the logger for the given class.
     *
     * @param clazz
     *        the class to get a logger for
     *
     * @return a logger instance for the given class
     */
    public static LoggerI getLogger(final Class clazz)
    {
        // Uses the fully qualified class name, e.g. a.b.C, so that settings on a.b apply through
        // log4j's dotted hierarchy.
        return new LoggerC(clazz.getName());
    }

}
