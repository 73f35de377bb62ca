/*
 * Static logging facade over a java.util.logging logger named "br.com.elrelio.sgas". The first log
 * call runs create(), which reads logformat, loglevel, logname, logsize and logrecursivo through
 * SystemConfigProperties, sets the level and either switches to System.out (SYSOUT) or attaches a
 * rotating FileHandler. Every message becomes a line of level tag, timestamp and text, written to
 * stdout or to the logger at a level chosen from TIPO_LOG. The static fields logger, isDebug,
 * isOutPrint and isLogOK carry that configuration between calls.
 */
package br.com.elrelio.sgas.util;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;
import java.util.logging.XMLFormatter;

public class Logger {

	public enum TIPO_LOG {
		TL_NULO, TL_INFO, TL_ALERTA, TL_ERRO, TL_IMPORTANTE, TL_DEBUG
	}

	/**
	 * Set only by create when loglevel is DEBUG; while false, TL_DEBUG messages are dropped.
	 */
	static boolean isDebug = false;

	static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	/**
	 * Becomes false when create throws; reported by isLogOK().
	 */
	private static boolean isLogOK = 
		true;
	/**
	 * True when logformat is SYSOUT, sending every line to System.out instead of the logger.
	 */
	private static boolean isOutPrint = 
		false;
	/**
	 * Assigned in create before the rest of the configuration is read, so a later failure leaves
	 * it non-null and create is not tried again.
	 */
	private static java.util.logging.Logger logger = null;
	
	private static FileHandler fh = null;

	public static void debug(String msg) {
		log(msg, TIPO_LOG.TL_DEBUG);
	}

	public static void alerta(String msg) {
		log(msg, TIPO_LOG.TL_ALERTA);
	}

	public static void info(String msg) {
		log(msg, TIPO_LOG.TL_INFO);
	}

	public static void erro(String msg) {
		log(msg, TIPO_LOG.TL_ERRO);
	}

	public static void importante(String msg) {
		log(msg, TIPO_LOG.TL_ERRO);
	}

	public static void log(String msg) {
		log(msg, TIPO_LOG.TL_NULO);
	}

	/**
	 * Replaces the first "%h" with user.home and the first "%t" with java.io.tmpdir, then makes
	 * the pattern's directory; "%h/logs/app.log" with home "/home/u" gives "/home/u/logs/app.log"
	 * and creates "/home/u/logs".
	 */
	private static void createDir(String path) {
		int pos = path.indexOf("%h");

		if (pos >= 0) { // no diret&oacute;rio do usu&aacute;rio
			String home = System.getProperty("user.home");
			String init = path.substring(0, pos);
			String fim = path.substring(pos + 2, path.length());

			path = init + home + fim;
		}

		pos = path.indexOf("%t");

		if (pos >= 0) { // no de tempor&aacute;rios do sistema

			String home = System.getProperty("java.io.tmpdir");
			String init = path.substring(0, pos);
			String fim = path.substring(pos + 2, path.length());

			path = init + home + fim;
		}

		// Everything before the last separator is the directory, and mkdir creates only its final level.
		pos = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')); // localiza a &uacute;ltima barra

		// No separator means the file sits in the working directory, so there is nothing to
		// create.
		if (pos < 0) {
			return;
		}

		path = path.substring(0, pos);

		File dir = new File(path);

		if (!dir.isDirectory()) {
			dir.mkdir();
		}

	}

	public static void log(String msg, TIPO_LOG tipo) {

		if (logger == null) {
			try {
				create();
			} catch (Exception e) {
				e.printStackTrace();
				isLogOK = false;
				// Logging goes on with whatever level create had already set on the logger.
				if (logger == null) {
					return;
				}
			}
		}

		if (tipo == TIPO_LOG.TL_DEBUG && !isDebug)
			return;

		// determina o nivel do evento
		String nivel = "";
		boolean isPrint = true;
		// isPrint is read only by the DEBUG prefix step below; it never stops a message from being
		// written.
		switch (tipo) {
		case TL_NULO:
			if (logger.getLevel() == Level.SEVERE
					|| logger.getLevel() == Level.WARNING)
				isPrint = false;
			nivel = "INFO;";
			break;
		case TL_INFO:
			if (!isDebug) {
				if (logger.getLevel() == Level.SEVERE
						|| logger.getLevel() == Level.WARNING)
					isPrint = false;
				else if (logger.getLevel() == Level.INFO) {
					isPrint = true;
				} else {
					isPrint = false;
				}
				nivel = "INFO;";
			} else
				isPrint = false;

			break;
		case TL_ALERTA:
			nivel = "Alerta;";
			break;
		case TL_ERRO:
			nivel = "Erro;";
			break;
		}

		StringBuffer sb = new StringBuffer();
		if (isPrint) {
			// In debug mode a message whose isPrint stayed true has its tag replaced by "DEBUG ",
			// and TL_DEBUG is routed as TL_INFO.
			if (isDebug) {
				nivel = "DEBUG ";
				if (tipo == TIPO_LOG.TL_DEBUG) {
					tipo = TIPO_LOG.TL_INFO;
				}

			}
		}
		/* imprime a data do log e hora do log */
		sb.append(nivel + sdf.format(new java.util.Date()));

		sb.append(" ");

		sb.append(msg);
		if (isOutPrint) {

			System.out.println(sb);
		} else {
			// TL_NULO goes to finest, which the logger filters out unless loglevel is ALL;
			// TL_IMPORTANTE matches no case and is not written.
			switch (tipo) {
			case TL_NULO:
				logger.finest(sb.toString());
				break;
			case TL_INFO:
				logger.info(sb.toString());
				break;
			case TL_ALERTA:
				logger.warning(sb.toString());
				break;
			case TL_ERRO:
				logger.severe(sb.toString());
				break;
			case TL_DEBUG:
				logger.info(sb.toString());
				break;
			}
		}

	}

	private static void create() throws SecurityException, IOException {

		String formato = SystemConfigProperties.getMessage("logformat");
		logger = java.util.logging.Logger.getLogger("br.com.elrelio.sgas");
		String nivel = SystemConfigProperties.getMessage("loglevel");
		// ERROR maps to SEVERE, DEBUG to INFO plus isDebug, and any other value to INFO.
		if (nivel.equals("ALL")) {
			logger.setLevel(Level.ALL);
		} else if (nivel.equals("WARNING")) {
			logger.setLevel(Level.WARNING);
		} else if (nivel.equals("ERROR")) {
			logger.setLevel(Level.SEVERE);
		} else if (nivel.equals("DEBUG")) {
			logger.setLevel(Level.INFO);
			isDebug = true;
		} else {
			logger.setLevel(Level.INFO);
		}
		// se icarei na opc&atilde;o sysout ent&atilde;o n&atilde;o vou
		// configurar filehandler
		if (formato.equals("SYSOUT")) {

			isOutPrint = true;

			return;
		}

		String logname = SystemConfigProperties.getMessage("logname");
		String logsize = SystemConfigProperties.getMessage("logsize");
		String logrecursivo = SystemConfigProperties.getMessage("logrecursivo");
		// cria o diret&oacute;rio
		createDir(logname);

		// Defaults apply when a key is null or empty; a non-numeric value makes parseInt throw,
		// which log catches.
		int size = 10000, recur = 10;

		if (logsize != null && logsize.length() != 0)
			size = Integer.parseInt(logsize);

		if (logrecursivo != null && logrecursivo.length() != 0)
			recur = Integer.parseInt(logrecursivo);

		// The limit is size*1024*1000 bytes, computed in long and capped at Integer.MAX_VALUE: the
		// default 10000 gives 10,240,000,000, so it is capped, while 10 gives 10,240,000; recur
		// files rotate and existing files are appended to.
		fh = new FileHandler(logname, (int) Math.min((long) size * 1024 * 1000, Integer.MAX_VALUE), recur, true);
		if (formato.equals("XML")) {
			XMLFormatter format = new XMLFormatter();
			fh.setFormatter(format);
		} else if (formato.equals("FLATFILE")) {
			SimpleFormatter format = new SimpleFormatter();
			fh.setFormatter(format);
		}
		logger.addHandler(fh);

	}

	public static boolean isLogOK() {
		return isLogOK;
	}

}
