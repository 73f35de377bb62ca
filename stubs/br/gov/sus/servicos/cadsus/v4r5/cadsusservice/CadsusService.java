/*
 * Stand-in for the CADSUS web service client: the government service cannot be reached here, so
 * this replacement answers from a registry of people kept in a file on this machine. The file is
 * named by the system property "cadsus.registro" (or the environment variable CADSUS_REGISTRO);
 * each line holds "cns;nome;dd/MM/yyyy;sexo;nome da mae;codigo IBGE do municipio", and lines
 * starting with '#' are comments. Without a readable registry the service counts as unreachable.
 */
package br.gov.sus.servicos.cadsus.v4r5.cadsusservice;

import br.gov.sus.servicos.schema.cadsus.v4r5.cns.CNS;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

public class CadsusService {

	private final File registro;

	/**
	 * Fails, as a client whose service description cannot be fetched does, when the registry is
	 * not set or cannot be read.
	 */
	public CadsusService() {
		String caminho = System.getProperty("cadsus.registro", System.getenv("CADSUS_REGISTRO"));
		if (caminho == null || !new File(caminho).canRead()) {
			throw new IllegalStateException("Serviço CADSUS inacessível (registro: " + caminho + ")");
		}
		registro = new File(caminho);
	}

	public CadsusServicePortType getCadsusServicePort() {
		return new CadsusServicePortType() {
			public ResponseConsultar consultar(RequestConsultar request) {
				String cns = request.getCNS().getNumeroCNS();
				try {
					for (String linha : Files.readAllLines(registro.toPath(), StandardCharsets.UTF_8)) {
						String[] campos = linha.split(";", -1);
						if (!linha.startsWith("#") && campos.length >= 6 && campos[0].trim().equals(cns)) {
							return new ResponseConsultar(usuario(campos));
						}
					}
				} catch (IOException e) {
					throw new IllegalStateException("Serviço CADSUS inacessível: " + e.getMessage(), e);
				}
				return new ResponseConsultar(null);
			}
		};
	}

	private static UsuarioSUS usuario(String[] campos) {
		CNS cns = new CNS();
		cns.setNumeroCNS(campos[0].trim());
		String[] data = campos[2].trim().split("/");
		try {
			return new UsuarioSUS(cns, campos[1].trim(), campos[4].trim(), DatatypeFactory.newInstance()
					.newXMLGregorianCalendarDate(Integer.parseInt(data[2]), Integer.parseInt(data[1]),
							Integer.parseInt(data[0]), DatatypeConstants.FIELD_UNDEFINED),
					campos[3].trim(), campos[5].trim());
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
