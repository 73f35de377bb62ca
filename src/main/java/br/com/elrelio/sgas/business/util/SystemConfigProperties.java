/*
 * A singleton loads the "system_config" ResourceBundle and, from the classpath file picked by the
 * bundle's locale country, a Properties copy of the same settings. getMessage reads values through
 * the bundle. setMessage writes into the Properties, saves the whole table back to that file, then
 * clears the bundle cache and reloads it so later reads see the change. All state is static and
 * shared, and getInstancia must run before bundle or propFile is used, which both accessors do.
 * Any failure while loading shows a dialog and ends the JVM.
 */
package br.com.elrelio.sgas.business.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class SystemConfigProperties {
	
	/**
	 * Set on the first getInstancia call and reused after that.
	 */
	private static SystemConfigProperties instancia;
	private static ResourceBundle bundle;
	private static Properties propFile;
	
	private static final String RESOURCE_BUNDLE_FILE_NAME = "system_config";
	private static final String PROP_CONFIG = "system_config_pt_BR.properties";
	private static final String PROP_CONFIG_US = "system_config_en_US.properties";
	private static final String PROP_CONFIG_PADRAO = "system_config.properties";


	/**
	 * Fills the static bundle and propFile fields, not instance fields, so every caller sees the
	 * same objects.
	 */
	private SystemConfigProperties(){
		try {
			bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_FILE_NAME);
			propFile = new Properties();
			
			Locale local = bundle.getLocale();
			
			// The bundle's locale country picks the properties file; any other country uses the
			// base file, the one the bundle then reads.
			if(local.getCountry().equalsIgnoreCase("BR")){
				URL url = ClassLoader.getSystemResource(PROP_CONFIG);
				// Opened through the resource URL, so the file must exist on disk as a
				// plain file.
				try (FileInputStream in = new FileInputStream(new File(url.toURI()))) {
					propFile.load(in);
				}
				
			}else if(local.getCountry().equalsIgnoreCase("US")){
				URL url = ClassLoader.getSystemResource(PROP_CONFIG_US);
				try (FileInputStream in = new FileInputStream(new File(url.toURI()))) {
					propFile.load(in);
				}
			}else{
				URL url = ClassLoader.getSystemResource(PROP_CONFIG_PADRAO);
				try (FileInputStream in = new FileInputStream(new File(url.toURI()))) {
					propFile.load(in);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception here ends the process with status 1 after the message dialog. That
			// includes a resource that cannot be found, since getSystemResource then gives null
			// and url.toURI() throws.
			JOptionPane.showMessageDialog(null, "Sistema não pode continuar com este erro:\n"+e.getMessage());
			System.exit(1);
		}
	}

	public static SystemConfigProperties getInstancia(){
		if ( instancia == null){
			instancia = new SystemConfigProperties();
		}
		return instancia;
	}
	
	/**
	 * Returns null for a missing key or any other failure, instead of the MissingResourceException
	 * that getString throws.
	 */
	public static String getMessage(String chave){
		String ret=null;
		try{
			getInstancia();
			ret =  bundle.getString(chave);
		}catch(Exception e){
			;
		}
		return ret;
	}
	
	/**
	 * The in-memory value changes at once. The file and the bundle change only if the store
	 * succeeds, and IO or URI errors are just printed. store rewrites every entry of the table, so
	 * comments from the original file are not kept, because load discards them.
	 */
	public static void setMessage(String chave,String conteudo){
		instancia.getInstancia();
		propFile.setProperty(chave, conteudo);
	
			instancia.getInstancia();
			// Same country choice as the constructor.
			if(bundle.getLocale().getCountry().equalsIgnoreCase("BR")){
				URL url = ClassLoader.getSystemResource(PROP_CONFIG);
				try {

					instancia.getInstancia();
					// The cache is cleared so that the getBundle call below rereads the stored
					// file instead of returning the cached bundle.
					bundle.clearCache();
					instancia.getInstancia();
					try (FileOutputStream out = new FileOutputStream(new File(url.toURI()))) {
						propFile.store(out, "");
					}
					instancia.getInstancia();
					bundle = bundle.getBundle(RESOURCE_BUNDLE_FILE_NAME);
	
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException | URISyntaxException e) {
					e.printStackTrace();
				}
	
			}else{
				// For any country other than BR, US selects the en_US file and every other country
				// selects the base file.
				URL url = ClassLoader.getSystemResource(bundle.getLocale().getCountry().equalsIgnoreCase("US") ? PROP_CONFIG_US : PROP_CONFIG_PADRAO);
				try {

					instancia.getInstancia();
					bundle.clearCache();
					instancia.getInstancia();
					try (FileOutputStream out = new FileOutputStream(new File(url.toURI()))) {
						propFile.store(out, "");
					}
					instancia.getInstancia();
					bundle = bundle.getBundle(RESOURCE_BUNDLE_FILE_NAME);
	
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException | URISyntaxException e) {
					e.printStackTrace();
				}
			}
		
		
		
		}
	}
