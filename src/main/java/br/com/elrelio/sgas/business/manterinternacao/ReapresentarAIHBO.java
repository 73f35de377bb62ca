/*
 * Copies one hospital-admission record from older monthly database snapshots into the current
 * database so it can be presented again. getTipoLeito and getSaidaPermanencia are plain lookups.
 * getAtendimento works only with a file-based HSQLDB connection: it finds the snapshot folders,
 * reads a date from each folder name and queries every snapshot with the same filter. The dates it
 * reads are kept in the static listaDataCompetencia, so reapresenta must be called after
 * getAtendimento. ResourceManager's URL is switched per snapshot and set back with resetUrl on
 * both normal and error paths.
 */
package br.com.elrelio.sgas.business.manterinternacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.business.exception.ManterPacienteException;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dao.SgasTipoLeitoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SgasTipoLeito;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

public class ReapresentarAIHBO extends AbstractBO {

	/**
	 * Competence dates parsed from the snapshot folder names by getAtendimento and reused by
	 * reapresenta; it is static, so the last search made in the process sets which snapshots are
	 * visited.
	 */
	private static ArrayList<Date> listaDataCompetencia;

	public SgasTipoLeito[] getTipoLeito() throws DefaultBusinessException {
		SgasTipoLeitoDao dao = new SgasTipoLeitoDao();
		SgasTipoLeito[] vos = null;
		try {
			// Returns only the bed types selected by the DAO's "less than 15" query; any DAO
			// failure is rethrown as ManterPacienteException with the DAO's error code.
			vos = dao.findWhereLeitoMenor15();
		} catch (DaoException e) {
			e.printStackTrace();
			throw new ManterPacienteException(e.getMessage(),e.getCodigoErro());
		}
		return vos;
	}

	public SgasSaidaPermanencia[] getSaidaPermanencia()	throws DefaultBusinessException {
		SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
		SgasSaidaPermanencia[] vos = null;
		try {
			vos = dao.findAll();
		} catch (DaoException e) {
			e.printStackTrace();
			throw new ManterPacienteException(e.getMessage(),e.getCodigoErro());
		}
		return vos;
	}

	/**
	 * Returns null, not an empty array, when no snapshot holds a matching record.
	 */
	public SgasAtendimento[] getAtendimento(Object[] filtro) throws DefaultBusinessException, IOException {
		SgasAtendimento[] ret = null;
		ArrayList<SgasAtendimento> listaAtendimento = new ArrayList<SgasAtendimento>();
		// Snapshot discovery depends on folder layout, so any driver other than HSQLDB ends in the
		// "not implemented" message at the else branch.
		if(ResourceManager.getJDBC_DRIVER().equals("org.hsqldb.jdbcDriver")){
			String url = ResourceManager.getJDBC_URL();
			int pos = url.indexOf("jdbc:hsqldb:file:");
			if( pos<0){
				String msg = FormMessageHelper.getInstance().getMessage("ReapresentarAIH.confErrada");
				throw new DefaultBusinessException(msg);
			}
			// Go two directory levels up from the database file to find the competence folders
			String dir = url.substring(pos+"jdbc:hsqldb:file:".length());
			pos = dir.lastIndexOf('/');
			dir = dir.substring(0, pos);
			pos = dir.lastIndexOf('/');
			dir = dir.substring(0, pos);
			File file = new File(dir);
			if(!file.isDirectory()){
				String msg = FormMessageHelper.getInstance().getMessage("ReapresentarAIH.banco.nEncontrado");
				throw new DefaultBusinessException(msg);
			}
			String[] f = file.list();
			// The list is reused and cleared, so dates from an earlier search never mix with this
			// one.
			if(listaDataCompetencia==null)
				listaDataCompetencia = new ArrayList<Date>();
			else
				listaDataCompetencia.clear();
			for(int i=0;i<f.length;i++){
				String atual = f[i];
				// Entries with no underscore are skipped; the text after the first underscore must
				// match dd_MM_yyyy.
				pos = atual.indexOf('_');
				if(pos >=0){
					String dt = atual.substring(pos+1, atual.length());
					Date d;
					d = DateUtil.strToDate(dt, "dd_MM_yyyy");
					listaDataCompetencia.add(d);
				}
			}
			if(listaDataCompetencia.size()==0){
				String msg = FormMessageHelper.getInstance().getMessage("ReapresentarAIH.banco.nExiste");
				throw new DefaultBusinessException(msg);
			}
			// Each snapshot is queried in turn by pointing the shared URL at it; results from all
			// snapshots are appended in folder-listing order.
			for(int i=0; i<listaDataCompetencia.size(); i++){
				Date dt = listaDataCompetencia.get(i);
				ResourceManager.changeUrlTo(dt);
				try {
					SgasAtendimento[] vos = getAtendimentoInterno(filtro);
					for(int j=0; j<vos.length; j++)
						listaAtendimento.add(vos[j]);
				} catch (DaoException e) {
					e.printStackTrace();
					// The URL is restored before rethrowing so later connections do not stay
					// pointed at a snapshot.
					ResourceManager.resetUrl();
					throw new DefaultBusinessException(e.getMessage());
				}
			}
			ResourceManager.resetUrl();
			if(listaAtendimento.size()>0){
				ret = new SgasAtendimento[listaAtendimento.size()];
				listaAtendimento.toArray(ret);
			}
		}else{
			String msg = FormMessageHelper.getInstance().getMessage("ReapresentarAIH.banco.nImplementado");
			throw new DefaultBusinessException(msg);
		}
		return ret;
	}

	private SgasAtendimento[] getAtendimentoInterno(Object[] filtro) throws DaoException {
		SgasAtendimentoDao dao = new SgasAtendimentoDao();
		return dao.findByFiltro(filtro);
	}

	/**
	 * Copies the attendance with this id, and its dependent rows, from every snapshot that
	 * contains it.
	 */
	public void reapresenta(int idAtendimento) throws DefaultBusinessException {
		Connection destino = null;
		Connection origem = null;
		try {
			// Taken before any URL switch, so the destination is the current database set by the
			// last resetUrl.
			destino = ResourceManager.getConnection();
			for(int i=0; i<listaDataCompetencia.size(); i++){
				Date dt = listaDataCompetencia.get(i);
				ResourceManager.changeUrlTo(dt);
				// The origin connection from the previous snapshot is closed before a new one is
				// opened for this date.
				ResourceManager.close(origem);
				origem = ResourceManager.getConnection();
				SgasAtendimentoDao atendimentoDaoOrigem = new SgasAtendimentoDao(origem);
				SgasInternacaoDao internacaoDaoOrigem = new SgasInternacaoDao(origem);
				SgasAutorizacaoDao autorizacaoDaoOrigem = new SgasAutorizacaoDao(origem);
				SgasProcedimentoRealizadoDao realOrigem = new SgasProcedimentoRealizadoDao(origem);
				SgasAtendimentoCidDao atendCidDaoOrigem = new SgasAtendimentoCidDao(origem);
				SgasAtendimentoDao atendimentoDaoDestino = new SgasAtendimentoDao(destino);
				SgasInternacaoDao internacaoDaoDestino = new SgasInternacaoDao(destino);
				SgasAutorizacaoDao autorizacaoDaoDestino = new SgasAutorizacaoDao(destino);
				SgasProcedimentoRealizadoDao realDestino = new SgasProcedimentoRealizadoDao(destino);
				SgasAtendimentoCidDao atendCidDaoDestino = new SgasAtendimentoCidDao(destino);
				SgasAtendimento atendimento = atendimentoDaoOrigem.findByPrimaryKey(idAtendimento);
				if(atendimento!=null){
					// The attendance row is inserted first, then internment, authorization,
					// performed-procedure and CID rows, all keyed by the same attendance id.
					atendimentoDaoDestino.insert(atendimento);
					SgasInternacao[] internacao = internacaoDaoOrigem.findWhereIdAtendimentoEquals(idAtendimento);
					for(int j=0; j<internacao.length; j++)
						internacaoDaoDestino.insert(internacao[j]);
					SgasAutorizacao[] autorizacao = autorizacaoDaoOrigem.findWhereIdAtendimentoEquals(idAtendimento);
					for(int j=0; j<autorizacao.length; j++)
						autorizacaoDaoDestino.insert(autorizacao[j]);
					SgasProcedimentoRealizado[] realizado = realOrigem.findWhereIdAtendimentoEquals(idAtendimento);
					for(int j=0; j<realizado.length; j++)
						realDestino.insert(realizado[j]);
					SgasAtendimentoCid[] atendimentoCids = atendCidDaoOrigem.findWhereIdAtendimentoEquals(idAtendimento);
					for(int j=0; j<atendimentoCids.length; j++)
						atendCidDaoDestino.insert(atendimentoCids[j]);
				}
			}
			ResourceManager.resetUrl();
		} catch (DaoException e) {
			e.printStackTrace();
			ResourceManager.resetUrl();
			throw new DefaultBusinessException(e.getMessage());
		} catch (SQLException e) {
			e.printStackTrace();
			ResourceManager.resetUrl();
			throw new DefaultBusinessException(e.getMessage());
		} finally {
			ResourceManager.close(origem);
			ResourceManager.close(destino);
		}
		ResourceManager.resetUrl();
	}
}
