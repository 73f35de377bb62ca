/*
 * Keeps the "system_config" ResourceBundle and a Properties loaded from system_config.properties
 * on the classpath, both created once by the lazy singleton. getMessage reads from the bundle and
 * yields null on any failure. setMessage puts the value into the Properties, stores them to a
 * classpath file chosen by the bundle's country, then clears the ResourceBundle cache and reloads
 * the bundle so later reads see the change. Whichever file is written receives the contents loaded
 * from system_config.properties plus every change made through setMessage.
 */
package br.com.elrelio.spps.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Properties;
import java.util.ResourceBundle;

public class SystemConfigProperties {

	/**
	 * Created by getInstancia; its constructor fills the static bundle and propFile.
	 */
	private static SystemConfigProperties instancia;

	private static ResourceBundle bundle;

	private static Properties propFile;

	/**
	 * Base name; getBundle picks the locale variant from the default locale.
	 */
	private static final String RESOURCE_BUNDLE_FILE_NAME = "system_config";

	//	PROPRIEDADES PORTUGU&Ecirc;S BRAIL
	private static final String PROP_CONFIG = "system_config.properties";

	//	PROPRIEDADES AMERICANO
	private static final String PROP_CONFIG_US = "system_config_en_US.properties";

	/**
	 * Failures are only printed, yet instancia is still assigned, so a missing bundle stays null
	 * and is never loaded again.
	 */
	private SystemConfigProperties() {

		try {

			bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_FILE_NAME);

			propFile = new Properties();

			propFile.load(SystemConfigProperties.class.getClassLoader()
					.getResourceAsStream(PROP_CONFIG));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static SystemConfigProperties getInstancia() {

		if (instancia == null)
			instancia = new SystemConfigProperties();

		return instancia;
	}

	/**
	 * Returns null when the key is absent, the bundle is null or any other exception occurs.
	 */
	public static String getMessage(String chave) {
		String ret = null;
		try {
			getInstancia();

			ret = bundle.getString(chave);

		} catch (Exception e) {
		}
		return ret;
	}

	/**
	 * A null value is stored as an empty string through the recursive call at the end.
	 */
	public static void setMessage(String chave, String conteudo) {
		if (conteudo != null) {
			getInstancia();

			propFile.setProperty(chave, conteudo);

			getInstancia();

			// The country of the bundle actually loaded picks the target: BR and any other country
			// write system_config.properties, and US writes the en_US file.
			if (bundle.getLocale().getCountry().equalsIgnoreCase("BR")) {
				URL url = SystemConfigProperties.class.getClassLoader().getResource(PROP_CONFIG);

				try {
					getInstancia();

					// The resource must resolve to a file on disk, since its URL is used to
					// locate the file.
					FileOutputStream out = new FileOutputStream(new File(url.toURI()));
					try {
						propFile.store(out, "");
					} finally {
						out.close();
					}

					getInstancia();

					// Without clearing the cache, getBundle would return the cached bundle that
					// lacks the value just stored.
					ResourceBundle.clearCache();
					bundle = ResourceBundle
							.getBundle(RESOURCE_BUNDLE_FILE_NAME);

				} catch (FileNotFoundException e) {
					// I/O and URI failures surface as RuntimeException; if the resource is absent,
					// url is null and url.toURI() throws a NullPointerException before this point.
					throw new RuntimeException(e);
				} catch (IOException e) {
					throw new RuntimeException(e);
				} catch (URISyntaxException e) {
					throw new RuntimeException(e);
				}
			} else {
				getInstancia();

				if (bundle.getLocale().getCountry().equalsIgnoreCase("US")) {
					URL url = SystemConfigProperties.class.getClassLoader().getResource(PROP_CONFIG_US);

					try {
						getInstancia();

						FileOutputStream out = new FileOutputStream(new File(url.toURI()));
						try {
							propFile.store(out, "");
						} finally {
							out.close();
						}

						getInstancia();

						ResourceBundle.clearCache();
						bundle = ResourceBundle
								.getBundle(RESOURCE_BUNDLE_FILE_NAME);

					} catch (FileNotFoundException e) {
						throw new RuntimeException(e);
					} catch (IOException e) {
						throw new RuntimeException(e);
					} catch (URISyntaxException e) {
						throw new RuntimeException(e);
					}
				} else {
					URL url = SystemConfigProperties.class.getClassLoader().getResource(PROP_CONFIG);

					try {
						getInstancia();

						FileOutputStream out = new FileOutputStream(new File(url.toURI()));
						try {
							propFile.store(out, "");
						} finally {
							out.close();
						}

						getInstancia();

						ResourceBundle.clearCache();
						bundle = ResourceBundle
								.getBundle(RESOURCE_BUNDLE_FILE_NAME);

					} catch (FileNotFoundException e) {
						throw new RuntimeException(e);
					} catch (IOException e) {
						throw new RuntimeException(e);
					} catch (URISyntaxException e) {
						throw new RuntimeException(e);
					}
				}
			}
		} else {
			// Recursion with "" stores the key with an empty value.
			setMessage(chave, "");
		}
	}

}
