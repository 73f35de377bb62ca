/*
 * Reads a text file line by line, passes each line through Criptografia and writes the results to
 * another file. main handles a fixed CSV path: it skips the first line and any blank lines, and
 * writes raw bytes to an object stream. main1 lets the user pick a file in a dialog and writes
 * each transformed line as text to ./script.sql.
 */
package br.com.elrelio.sgas;

import br.com.elrelio.sgas.business.util.Criptografia;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CifraArquivo {
    
	public static void main(String[] args) {
    	// Both streams start as null so that the finally block closes only the ones that were
    	// actually opened.
    	BufferedReader in = null ;
    	ObjectOutputStream out = null;
    	try {
    		Criptografia cript = new Criptografia();
    		in = new BufferedReader(new FileReader("D:/tmp/CEPMaio2013_limpo.csv"));
    		// ObjectOutputStream writes its stream header when it is built, so the output file
    		// begins with that header and then holds the bytes written one at a time below.
    		out = new ObjectOutputStream(new FileOutputStream("D:/tmp/dados.cap"));
    		// primeira linha (cabecalho) e descartada
    		String linha = in.readLine();
    		while(true){
    			linha = in.readLine();
    			if(linha == null) break;
    			if(linha.trim().length() == 0) continue;
    			// The newline is added before transformation so that it becomes part of each
    			// record; for example, the line "a;b" goes in as "a;b\n".
    			byte[] buffer = cript.cifragemByte(linha + "\n");
    		    for(byte b : buffer){
    		    	out.writeByte(b);
    		    }
    		    // Flushing after every line pushes that line's bytes to the file before the next
    		    // line is read.
    		    out.flush();
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}finally{
    		try{
    			if(in != null){ in.close() ;}        	
    			if(out != null){ out.close() ;}
    		}catch(Exception e){ e.printStackTrace();}
       	}
	}
	
	
	public static void main1(String[] args) {
		// This path is relative, so it resolves against the working directory; the closing message
		// shows this same string.
		String nome = "./script.sql";
        JFileChooser chooser = new JFileChooser();
        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Any result other than APPROVE_OPTION, such as cancel or an error, ends the method with
        // nothing written.
        int returnVal = chooser.showOpenDialog(f);
        if(returnVal == JFileChooser.APPROVE_OPTION) {
           File file = chooser.getSelectedFile();
           try{
        	   Criptografia cript = new Criptografia();
               BufferedReader in = new BufferedReader(new FileReader(file));
               BufferedWriter out = new BufferedWriter(new FileWriter(nome));
               String linha;
			   while((linha = in.readLine()) != null){
                   // Prints one dot per line to standard output as a progress trace.
                   System.out.print(".");
                   String dado = cript.cifragem(linha);
                   out.write(dado);
                   // The line break is written separately because readLine strips line
                   // terminators.
                   out.write("\n");
               }
			   in.close();
			   out.close();
			   JOptionPane.showMessageDialog(f, "Script gravado no arquivo: " + nome);
           }catch(FileNotFoundException e){
        	   e.printStackTrace();
           }catch(IOException e){
        	   e.printStackTrace();
           }
        }
	}

}
