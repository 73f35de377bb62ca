/*
 * Command-line client that queries the CADSUS web service for a single CNS number and prints the
 * card number, full name and birth year, month and day it returns. It first installs a default
 * HTTPS socket factory, then builds a RequestConsultar carrying the CNS and a CNESUsuario with the
 * access credentials, and calls consultar on the generated port. Any failure, including a null
 * anywhere in the response chain, only prints the stack trace.
 */
package br.com.elrelio.sgas.ws;

import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.CadsusService;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.CadsusServicePortType;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.RequestConsultar;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.ResponseConsultar;
import br.gov.sus.servicos.schema.cadsus.v4r5.cns.CNS;
import br.gov.sus.servicos.wsdl.mensageria.v4r5.cnesusuario.CNESUsuario;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TesteCnsWS {
    
    public static void main(String[] args){
        try {
            // Runs first so the default socket factory is set before the service and port open
            // HTTPS connections.
            trustSSL();
            final CadsusService service = new CadsusService();
            final CadsusServicePortType cadsusServicePortType = service.getCadsusServicePort();

            final RequestConsultar consulta = new RequestConsultar();

            // The credentials travel inside the request next to the CNS instead of in transport
            // headers.
            final CNESUsuario cnes = new CNESUsuario();
            cnes.setCNES("CADSUS");
            cnes.setUsuario("<USUARIO>");
            cnes.setSenha("<SENHA>");
            
            CNS cns = new CNS();
            cns.setNumeroCNS("700000000000000");
            
            consulta.setCNS(cns);
            consulta.setCNESUsuario(cnes);
            
            // A response without a UsuarioSUS, name or birth date makes the prints below throw
            // NullPointerException, which the catch prints.
            ResponseConsultar response = cadsusServicePortType.consultar(consulta);
            
            System.out.println("-->" + response.getUsuarioSUS().getCNS().getNumeroCNS());
            System.out.println("-->" + response.getUsuarioSUS().getNomeCompleto().getNome());
            System.out.println("-->" + response.getUsuarioSUS().getDataNascimento().getYear());
            System.out.println("-->" + response.getUsuarioSUS().getDataNascimento().getMonth());
            System.out.println("-->" + response.getUsuarioSUS().getDataNascimento().getDay());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds an SSLContext for the "SSL" protocol and makes its socket factory the default for
     * every later HttpsURLConnection in this JVM.
     */
    private static void trustSSL(){
        // Gerenciador que ignora certificados (nao instalado; o contexto usa a verificacao padrao)
        TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            @Override
            public void checkClientTrusted(
                    final X509Certificate[] certs, final String authType) {
            }

            @Override
            public void checkServerTrusted(
                    final X509Certificate[] certs, final String authType) {
            }
        } };
        try {
            final SSLContext sc = SSLContext.getInstance("SSL");
            // Null key and trust managers make JSSE use its default ones, so server certificates
            // are checked as usual.
            sc.init(null, null, new SecureRandom());
            // A GeneralSecurityException is swallowed, leaving the previous default factory in
            // place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc
                    .getSocketFactory());
        } catch (final GeneralSecurityException e) {
        }
    }
}
