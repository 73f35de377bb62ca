/*
 * Wraps a double that orders numerically through Double.compare, counts as equal by ==, and prints
 * as currency in the default locale.
 */
package br.com.elrelio.sgas.gui.componente;

import java.text.NumberFormat;

public class Sort implements Comparable<Sort> {
public double valor;

public Sort(double valor) {
	this.valor = valor;
}

@Override
public String toString() {
	return NumberFormat.getCurrencyInstance().format(valor);
}
public int compareTo(Sort outro) {
	return Double.compare(this.valor, outro.valor);
	
}
@Override
public boolean equals(Object obj) {
	if (obj instanceof Sort) {
		Sort s = (Sort) obj;
		return this.valor == s.valor;
	}
	return false;	
}


}
