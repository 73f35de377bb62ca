package br.com.elrelio.sgas.util;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads an XML document and answers XPath questions on it, from the document node. A path that
 * starts with a star step ("*" and a slash) looks at any depth, so the rules are found under the
 * root or under a regras element alike, as in the layout that ImportRegraNegociaoBO documents.
 */
public class XmlWrapper {

	private Document documento;

	private final XPath xpath = XPathFactory.newInstance().newXPath();

	public void parse(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		fabrica.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		fabrica.setFeature("http://xml.org/sax/features/external-general-entities", false);
		fabrica.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		fabrica.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		fabrica.setXIncludeAware(false);
		this.documento = fabrica.newDocumentBuilder().parse(in);
	}

	/**
	 * Text of the first node the expression selects, or null when it selects none.
	 */
	public String getValue(String expressao) throws XPathExpressionException {
		Node no = (Node) this.xpath.evaluate(caminho(expressao), this.documento, XPathConstants.NODE);
		return no == null ? null : no.getTextContent();
	}

	/**
	 * Number of nodes the expression selects.
	 */
	public int getQuantidade(String expressao) throws XPathExpressionException {
		return ((Number) this.xpath.evaluate("count(" + caminho(expressao) + ")", this.documento, XPathConstants.NUMBER)).intValue();
	}

	private static String caminho(String expressao) {
		return expressao.startsWith("*/") ? "//" + expressao.substring(2) : expressao;
	}
}
