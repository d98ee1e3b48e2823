/*
 * Writes log events to a file through a byte-counting writer. After any append that brings the
 * count to the size limit, it renames the file into numbered backups and starts a fresh one. A
 * backup name puts -N before the last dot, so app.log yields app-1.log up to app-N.log, each of
 * which can be gzip-compressed to app-N.log.gz. subAppend triggers rollOver; setQWForFiles
 * installs the counting writer that the other methods cast to.
 */
package com.jalnovel.mft.logging.appender;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.zip.GZIPOutputStream;

import org.apache.log4j.Layout;
import org.apache.log4j.helpers.CountingQuietWriter;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.helpers.OptionConverter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * RollingFileAppender extends FileAppenderC to backup the log files when they reach a
 * certain size, with the ability to compress the rolled files.
 */
public class RollingFileAppenderC extends FileAppenderC {
	
	/** Whether old rollover files should be compressed (defaults to true). */
	private boolean compressRolledFiles = true;
	
	
  /**
   *   The default maximum file size is 10MB.
   */
  protected long maxFileSize = 10*1024*1024;

  /**
   *   There is one backup file by default.
   */
  protected int maxBackupIndex = 1;

  /** The default constructor does nothing. */
  public RollingFileAppenderC() {
  }

  /** Instantiate a RollingFileAppender and open the file designated by
   * <code>filename</code>. The opened filename will become the output destination for this appender.
   *
   * <p>If the <code>append</code> parameter is true, the file will be appended to.
   * Otherwise, the file desginated by <code>filename</code> will be truncated before
   * being opened.
   *
   */
    public
    RollingFileAppenderC(Layout layout, String filename, boolean append)
		throws IOException {
      super(layout, filename, append);
    }

  /** Instantiate a RollingFileAppender and open the file designated by
   * <code>filename</code>. The opened filename will become the output
   * destination for this appender.
   */
    public
    RollingFileAppenderC(Layout layout, String filename)
		throws IOException {
	super(layout, filename);
    }

    /** Whether this appender will compress old files to .gz. */
    public boolean getCompressRolledFiles() {
      return compressRolledFiles;
    }

	/**
	 * Returns value of the <b>MaxBackupIndex</b> option.
	 */
	public
	int getMaxBackupIndex() {
		return maxBackupIndex;
	}

  /** Get the maximum size that the output file is allowed to reach
    before being rolled over to backup files. */
  public
  long getMaximumFileSize() {
    return maxFileSize;
  }

  /**
     Implements the roll over behaviour.

     <p>If <code>MaxBackupIndex</code> is positive, then the backup files
     <code>name-1.ext</code>, ..., <code>name-(MaxBackupIndex-1).ext</code> (and
     their <code>.gz</code> versions) are renamed to <code>name-2.ext</code>, ...,
     <code>name-MaxBackupIndex.ext</code>. Moreover, the current file is closed and
     renamed <code>name-1.ext</code>, and compressed if enabled.

     <p>A new file is created to receive further log output.

     <p>If <code>MaxBackupIndex</code> is equal to zero, then the
     file is truncated with no backup files created.

  */
  // synchronization not necessary since doAppend is already synced
  public void rollOver() {
	// The count feeds only the debug line; the size check that triggered the roll happens in
	// subAppend.
	long size = ((CountingQuietWriter) qw).getCount();
	LogLog.debug("rolling over count=" + size);
	LogLog.debug("maxBackupIndex=" + maxBackupIndex);

	// Splitting at the last dot of the name keeps the extension last. server.log gives prefix
	// server and suffix .log, while a name with no dot (a dot in a folder does not count) gets an
	// empty suffix and backups such as server-1.
	int indexOfDot = fileName.lastIndexOf(".");
	
	String fileNamePrefix;
	String fileNameSuffix;
	if (indexOfDot > Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf(File.separatorChar))) {
		fileNamePrefix = fileName.substring(0, indexOfDot);
		fileNameSuffix = fileName.substring(indexOfDot);
	} else {
		fileNamePrefix = fileName;
		fileNameSuffix = "";
	}
	
	// If maxBackups <= 0, then there is no file renaming to be done.
    if(maxBackupIndex > 0) {
      // Delete the oldest file.
	  StringBuffer sb = new StringBuffer(fileNamePrefix);
	  sb.append("-");
	  sb.append(maxBackupIndex);
	  sb.append(fileNameSuffix);
	  // Both the plain and the .gz form of the highest index are removed, since either may exist
	  // depending on earlier compression settings.
	  File file = new File(sb.toString());
	  sb.append(".gz");
	  File compressedFile = new File(sb.toString());
	  
	  if (file.exists()) {
		file.delete();
	  }
	  
	  if (compressedFile.exists()) {
		compressedFile.delete();
	  }

      // Map {(maxBackupIndex - 1), ..., 2, 1} to {maxBackupIndex, ..., 3, 2}
      for(int i = maxBackupIndex - 1; i >= 1; i--) {
		  // Walking from the top down frees each target before it is needed. With maxBackupIndex
		  // 3, -2 moves to -3, then -1 moves to -2, leaving -1 free for the live file.
		  sb = new StringBuffer(fileNamePrefix);
		  sb.append("-");
		  sb.append(i);
		  sb.append(fileNameSuffix);
		  file = new File(sb.toString());
		  sb.append(".gz");
		  compressedFile = new File(sb.toString());
		
        if(file.exists()) {
			File target = new File(fileNamePrefix + '-' + (i + 1) + fileNameSuffix);
			LogLog.debug("Renaming file " + file + " to "+ target);
			file.renameTo(target);
        }
        
		// Compressed and plain backups are shifted independently, so both kinds stay in sequence
		// if compression is switched on or off between rolls.
		if (compressedFile.exists()) {
			File target = new File(fileNamePrefix + '-' + (i + 1) + fileNameSuffix + ".gz");
			LogLog.debug("Renaming file " + compressedFile + " to " + target);
			compressedFile.renameTo(target);
		}        
      }
			
	  sb = new StringBuffer(fileNamePrefix);
	  sb.append("-1");
	  sb.append(fileNameSuffix);
	  File target = new File(sb.toString());
      // The writer is closed before the rename so its buffered output is flushed into the file
      // that becomes -1.
      closeFile();

      file = new File(fileName);
	  LogLog.debug("Renaming file " + file + " to " + target);
      file.renameTo(target);
      
      if (compressRolledFiles) { 
		
		sb.append(".gz");
	
		// The -1 file is gzipped into -1.gz in 1 KB chunks. The plain file is deleted only after
		// the compressed copy is finished and closed; after an IOException the plain -1 file stays
		// and a warning is logged. The streams are closed on that path too.
		try (FileInputStream fis = new FileInputStream(target);
			FileOutputStream fos = new FileOutputStream(sb.toString());
			GZIPOutputStream zipStream = new GZIPOutputStream(fos)) { 
			
			LogLog.debug("Compressing " + target + " to " + sb.toString());
			
			byte[] b = new byte[1024]; 
			
			int read = 0; 
			
			while ((read = fis.read(b)) != -1) { 
				zipStream.write(b, 0, read); 
			} 
			
			// finish writes the remaining compressed data and the gzip trailer before the streams
			// are closed.
			zipStream.finish(); 
			fis.close(); 
			zipStream.close(); 
			
			boolean result = target.delete(); 
			if (!result) { 
				LogLog.warn("Failed to delete [" + target + "]"); 
			} 
		} 
		catch (IOException ioe) { 
			LogLog.warn("Exception while compressing [" + target + "]: " + ioe.getMessage()); 
		} 
      }
    }

    // Reopening with append false truncates the file. With maxBackupIndex 0 no rename took place,
    // so this step alone discards the old content.
    try {
    // This will also close the file. This is OK since multiple close operations are safe.
      setFile(fileName, false, bufferedIO, bufferSize);
    }
    catch(IOException e) {
      LogLog.error("setFile("+fileName+", false) call failed.", e);
    }
  }

  /** Whether this appender will compress old files to .gz. */
  public void setCompressRolledFiles(boolean compress) {
    compressRolledFiles = compress;
  }

  /**
     Opens the given file; when appending, the writer's count is set to the
     current length of the file. The appender's own buffering settings are used.
  */
  public
  synchronized
  void
    setFile(String fileName, boolean append, boolean bufferedIO, int bufferSize)
    throws IOException {
    super.setFile(fileName, append, this.bufferedIO, this.bufferSize);
    if(append) {
      // When appending, the counter starts at the existing file length. A 9 MB file reopened under
      // a 10 MB limit therefore rolls after about 1 MB more.
      File f = new File(fileName);
      ((CountingQuietWriter) qw).setCount(f.length());
    }
  }


	/**
	   Set the maximum number of backup files to keep around.


	   <p>The <b>MaxBackupIndex</b> option determines how many backup
	   files are kept before the oldest is erased. This option takes
	   a positive integer value. If set to zero, then there will be no
	   backup files and the log file will be truncated when it reaches
	   <code>MaxFileSize</code>.
	*/
	public
	void setMaxBackupIndex(int maxBackups) {
		this.maxBackupIndex = maxBackups;
	}

  /**
     Set the maximum size that the output file is allowed to reach
     before being rolled over to backup files.

     <p>In configuration files, the <b>MaxFileSize</b> option takes an
     long integer in the range 0 - 2^63. You can specify the value
     with the suffixes "KB", "MB" or "GB" so that the integer is
     interpreted being expressed respectively in kilobytes, megabytes
     or gigabytes. For example, the value "10KB" will be interpreted
     as 10240.
  */
  public
  void setMaxFileSize(String value) {
    // OptionConverter parses the KB, MB and GB suffixes, so 5MB gives 5242880. If the value cannot
    // be parsed, the fallback of one more than the current limit is stored.
    maxFileSize = OptionConverter.toFileSize(value, maxFileSize + 1);
  }

  /**
     Set the maximum size that the output file is allowed to reach
     before being rolled over to backup files.
  */
  public
  void setMaximumFileSize(long maxFileSize) {
    // A limit of 0 makes every append roll the file, since any count is at least 0.
    this.maxFileSize = maxFileSize;
  }

  /**
     {@inheritDoc}
  */
  protected
  void setQWForFiles(Writer writer) {
    // Every cast to CountingQuietWriter in this class depends on this override having installed
    // that writer.
    this.qw = new CountingQuietWriter(writer, errorHandler);
  }

  /**
     Appends the event and rolls the file over once it has reached the
     maximum size.
  */
  protected
  void subAppend(LoggingEvent event) {
    super.subAppend(event);

    // The check runs after writing, so a file can pass the limit by up to one event. With a
    // 100-byte limit, a 40-byte event at count 90 is written, making 130, and then the file is
    // rolled.
    if((fileName != null) && ((CountingQuietWriter) qw).getCount() >= maxFileSize)
      rollOver();
  }
}
