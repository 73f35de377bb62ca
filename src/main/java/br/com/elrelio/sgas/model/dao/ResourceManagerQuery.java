package br.com.elrelio.sgas.model.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Simula a query para criar um result list, ou simples, single result.
 */
public class ResourceManagerQuery {
	
	//lista que armazenará os resultados da query
	List<Object[]> lst=null;
	
	/**
	 * Ponteiro para lista de Object[] que será utilizada para criação do result list, ou single result
	 */
	public void setList(List<Object[]> lst){
		this.lst=lst;
	}


	/**
	 *	Quando a primeira linha de lst possui apenas uma coluna, retorna uma lista com o elemento de cada linha;
	 *	caso contrário retorna lst.
	 */
	public List getResultList(){
		List<Object> listaAux= new ArrayList<Object>();
		if (lst !=null && lst.size() > 0){
			// Column count is taken from the first row: [[5],[7]] gives [5,7], while [[1,"a"]] returns lst
			// unchanged.
			Object[] objects=lst.get(0);
			//Se o objeto possuir apenas uma coluna então é colocado na listaAux
			if ( objects.length == 1   ){
				for (Object[] row:lst) {
					listaAux.add(row[0]);
				}
			}
		}
		// Also returns lst itself, possibly null, when lst is null or empty.
		if (!listaAux.isEmpty())
			return listaAux;
		else
			return lst;
	}
	
	/**
	 * Retorna o primeiro objeto 
	 */
	public Object getSingleResult(){
		if (lst !=null && lst.size() > 0){
			Object [] o =lst.get(0);
			if (o != null && o.length>0){
				return o[0];
			}
			// An empty or null first row is returned as it is.
			return lst.get(0);
		}
		return null;
	}





}
