/*
 * Fills the child data of a loaded production record. For each public @Mapeamento method on the
 * object, the instrumento value selects a DAO lookup, and the results are stored back on the same
 * object. The annotated method is never invoked; only its tag is read, so one object can trigger
 * several lookups, one per annotated method.
 */
package br.com.elrelio.sgas.annotation;

import br.com.elrelio.sgas.model.dao.SppsAihCausasExternasDao;
import br.com.elrelio.sgas.model.dao.SppsAihProcedimentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProcedimentoApacDao;
import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProcedimentoInject {
	@SuppressWarnings({ "rawtypes" })
	public void parse(Object obj){
		Method[] methods = obj.getClass().getMethods();
		for(Method method : methods){
			if(method.isAnnotationPresent(Mapeamento.class)){
				Mapeamento anotacao = method.getAnnotation(Mapeamento.class);
				String info = anotacao.instrumento();
				// Only the "aih" branch checks the object's type; "aihCausa" and "apac" cast
				// directly, so the tag has to match the object's class.
				if(info.equals("aih")){
					if(obj instanceof SppsProducaoAih){
						SppsProducaoAih aih = (SppsProducaoAih)obj;
						SppsAihProcedimentoDao dao = new SppsAihProcedimentoDao();
						try {
							// The DAO returns an array, which is copied into an ArrayList for the
							// setter. When a DaoException occurs it is printed and the list is
							// left as it was.
							SppsAihProcedimento[] as = dao.findBySppsProducaoAih(aih.getIdAtendimentoAih());
							ArrayList<SppsAihProcedimento> lst = new ArrayList<SppsAihProcedimento>();
							for(SppsAihProcedimento a : as){
								lst.add(a);
							}
							aih.setSppsAihProcedimentoList(lst);
						} catch (DaoException e) {
							e.printStackTrace();
						}
					}
				} else if(info.equals("aihCausa")){
					SppsProducaoAih aih = (SppsProducaoAih)obj;
					SppsAihCausasExternasDao dao = new SppsAihCausasExternasDao();
					try {
						// The AIH id is converted with intValue() to match the primary-key lookup.
						SppsAihCausasExternas causas = dao.findByPrimaryKey(aih.getIdAtendimentoAih().intValue());
						aih.setCausasExternas(causas);
					} catch (DaoException e) {
						e.printStackTrace();
					}
				} else if(info.equals("apac")){
					SppsProducaoApac aih = (SppsProducaoApac)obj;
					SppsProcedimentoApacDao dao = new SppsProcedimentoApacDao();
					try {
						// The APAC record's id selects its procedures, which are copied into a
						// list in the same way as the AIH branch.
						SppsProcedimentoApac[] as = dao.findBySppsProducaoApac(aih.getIdAtendimento());
						ArrayList<SppsProcedimentoApac> lst = new ArrayList<SppsProcedimentoApac>();
						for(SppsProcedimentoApac a : as){
							lst.add(a);
						}
						aih.setSppsProcedimentoApacList(lst);
					} catch (DaoException e) {
						e.printStackTrace();
					}
				}
			
			}
		
		}
	}
}
