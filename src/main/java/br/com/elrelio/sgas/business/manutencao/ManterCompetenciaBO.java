/*
 * Handles the monthly periods (competências, stored as yyyyMM strings) and the database files that
 * hold them. verificarBanco points the shared ResourceManager URL at one period's database, checks
 * it, queries it and then restores the default URL. backupCompetencia copies the files of an
 * embedded HSQL database directory into a sibling directory named after the current period. The
 * other methods insert, list and update period rows, and clear all rows from eleven data tables.
 * ResourceManager holds the JDBC settings and the GUIControllerImpl singleton holds the selected
 * period and forms, so both are shared state.
 */
package br.com.elrelio.sgas.business.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.util.Instalacao;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoConsolidadoDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.SgasDocumentoPartoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasFolhaBpaDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoNaoSusDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoCboDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoProfissionalDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.SgasRegraNegocialDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasCompetenciaPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.util.Date;

public class ManterCompetenciaBO {
	/**
	 * getTipoBanco only ever returns the first two values.
	 */
	public enum TIPO_BANCO {HSQL_EMBARCADO,HSQL_REDE,POSTGRESQL}
	/**
	 * Stripped from the JDBC URL to get the database file path used by backupCompetencia.
	 */
	private final String PREFIXO_HSQL = "jdbc:hsqldb:file:";
	public ManterCompetenciaBO(){
		
	}
	
	/**
	 * comp must be at least six characters, as yyyyMM. For example, "201203" gives strMes "03" and
	 * strAno "2012", so the date is "01/03/2012". A null or shorter comp fails at substring.
	 */
	public boolean verificarBanco(String comp){
		boolean existeBanco = false;
		String strMes = comp.substring(4,6);
		String strAno = comp.substring(0,4);
		Date dt = DateUtil.StrToDate("01/"+strMes+"/"+strAno);
		// Later DAOs use this period's database until resetUrl runs at the end, and every other
		// caller sees the switched URL in the meantime.
		ResourceManager.changeUrlTo(dt);
		Instalacao instalacao = new Instalacao(GUIControllerImpl.getInstancia().getMainForm());
		// If the installation check fails, no query runs and the result stays false.
		if (instalacao.isBancoOK()){
			try {
				SgasCompetenciaDao dao = new SgasCompetenciaDao();
				if (comp!=null) {
					SgasCompetencia[] vo = dao.findWhereDtCompetenciaEquals(comp);
					// True only when at least one period row matches comp exactly.
					if ((vo!=null)&&(vo.length!=0)){
						existeBanco = true;
					}else{
						existeBanco = false;
					}
				}
			} catch (DaoException e) {
				e.printStackTrace();
			}
		}
		ResourceManager.resetUrl();
		return existeBanco;  
	}
	
	public TIPO_BANCO getTipoBanco() {
		TIPO_BANCO tp = TIPO_BANCO.HSQL_EMBARCADO;
		String url = ResourceManager.getJDBC_URL();
		// Any URL containing the file prefix counts as embedded, and every other URL counts as
		// network HSQL, including non-HSQL URLs.
		if (url.indexOf("jdbc:hsqldb:file")>=0){
			tp = TIPO_BANCO.HSQL_EMBARCADO;
		}else {
			tp = TIPO_BANCO.HSQL_REDE;
		}
		return tp;
	}

	public void backupCompetencia(){
		String url = ResourceManager.getJDBC_DRIVER();
		// Only the HSQL driver has a backup. With any other driver, nothing happens.
		if (url.equals("org.hsqldb.jdbcDriver")){
			String file = ResourceManager.getJDBC_URL();
			int pos = file.indexOf(PREFIXO_HSQL);
			// For example, "jdbc:hsqldb:file:db/sgas;shutdown=true" becomes "db/sgas". Without the
			// prefix, file keeps the whole URL.
			if (pos>=0)
				file = file.substring(pos+PREFIXO_HSQL.length(),file.indexOf(";")>=0 ? file.indexOf(";") : file.length());					
			try {
				SgasCompetenciaDao dao = new SgasCompetenciaDao();
				// Runs only when a period is selected and its date is not empty. The row is looked
				// up by the selected id.
				if ((GUIControllerImpl.getInstancia().getCompetencia()!=null)&&
						(!GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia().isEmpty())){
					SgasCompetencia vo = dao.findByPrimaryKey(GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia());
					if (vo != null){
						copyFromFile(file, vo.getDtCompetencia());
					}
				}
			} catch (DaoException e) {
				e.printStackTrace();
			}
			// Restores the default URL once the backup attempt ends, including after a DAO error.
			ResourceManager.resetUrl();
		}
	}
	
	// Copies the files of the database directory into a backup directory suffixed with the competence date
	private void copyFromFile(String file, String sDt) {
		// The database path's last segment is the file name, so the directory is everything before
		// it. For example, "db/sgas" gives "db". With no separator, the parent of the absolute
		// path is used.
		int pos = file.lastIndexOf('/');
		if (pos<0)
			pos = file.lastIndexOf('\\');
		String path = pos<0 ? new File(file).getAbsoluteFile().getParent() : file.substring(0, pos);
		// For example, sDt "201203" becomes "20120301", which is 1 March 2012, giving bkp
		// "01_03_2012" and backup directory "db_01_03_2012".
		Date dt = ValidationUtil.strToDate(sDt+"01", "yyyyMMdd");
		String bkp = DateUtil.dateToStr(new java.sql.Date(dt.getTime()),"dd_MM_yyyy");
		File dir = new File(path+"_"+bkp);
		// An existing backup directory is emptied first, so files left from an earlier backup do
		// not remain.
		if (dir.isDirectory()){
			File[] files = dir.listFiles();
			for (int i = 0;i<files.length;i++)
				files[i].delete();
		}else{
			dir.mkdir();
		}
		File f = new File(path);
		if (f.isDirectory()){
			String[] files = f.list();
			for (int i = 0;i<files.length;i++){
				String s = files[i];
				File origem = new File(path+"/"+s);
				// Only plain files are copied and subdirectories are skipped. One dot is printed
				// per file as progress.
				if (origem.isFile()){
					copy(origem,new File(path+"_"+bkp+"/"+s));
					System.out.println(".");
				}
			}
		}
	}

	/**
	 * Copies in 1 KB chunks. Errors are printed, not thrown, so the output file may be partial.
	 * Both streams are closed in finally even when opening the output fails.
	 */
	private void copy(File in, File out) 
    {
       FileInputStream fis = null;
       FileOutputStream fos = null;
       try {
          fis  = new FileInputStream(in);
          fos = new FileOutputStream(out);
          byte[] buf = new byte[1024];
          int i = 0;
          while((i=fis.read(buf))!=-1) {
            fos.write(buf, 0, i);
          } 
       }
       catch (FileNotFoundException e) {
    	   e.printStackTrace();
       } catch (IOException e) {
    	   e.printStackTrace();
       } finally {
    	   closeQuietly(fis);
    	   closeQuietly(fos);
       }
    }

	/**
	 * Errors on closing are printed and swallowed, so closing the second stream still happens
	 * after the first one fails.
	 */
	private void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void novoDataBase(){
		
	}
	
	/**
	 * Auto-commit makes each deleteAll commit on its own. If any step throws, the remaining
	 * deletes are skipped but earlier ones stay committed. The connection is always closed in
	 * finally.
	 */
	public void delete(){
		Connection connection = null;
		try{
			connection = ResourceManager.getConnection();
			connection.setAutoCommit(true);
			SgasProcedimentoRealizadoDao daoProcedimentoRealizadoDao = new SgasProcedimentoRealizadoDao(connection);
			SgasProcedimentoCboDao procedimentoCboDao = new SgasProcedimentoCboDao(connection);
			SgasProcedimentoProfissionalDao procedimentoProfissionalDao = new SgasProcedimentoProfissionalDao(connection);
			SgasAutorizacaoDao autorizacaoDao = new SgasAutorizacaoDao(connection);
			SgasInternacaoDao internacaoDao = new SgasInternacaoDao(connection);
			SgasFolhaBpaDao bpaDao = new SgasFolhaBpaDao(connection);
			SgasAtendimentoConsolidadoDao atendimentoConsolidadoDao = new SgasAtendimentoConsolidadoDao(connection);
			SgasInternacaoNaoSusDao internacaoNaoSusDao = new SgasInternacaoNaoSusDao(connection);
			SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao(connection);
			SgasErroAtendimentoDao erroAtendimentoDao = new SgasErroAtendimentoDao(connection);
			SgasDocumentoPartoDao documentoPartoDao = new SgasDocumentoPartoDao(connection);
			
			procedimentoProfissionalDao.deleteAll();
			procedimentoCboDao.deleteAll();
			daoProcedimentoRealizadoDao.deleteAll();
			atendimentoCidDao.deleteAll();
			documentoPartoDao.deleteAll();
			internacaoNaoSusDao.deleteAll();
			internacaoDao.deleteAll();
			autorizacaoDao.deleteAll();
			erroAtendimentoDao.deleteAll();
			atendimentoConsolidadoDao.deleteAll();
			bpaDao.deleteAll();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			ResourceManager.close(connection); 
		}
	}
	
	/**
	 * Passes the object to an SgasRegraNegocialDao and returns the same reference whether or not
	 * the update succeeds.
	 */
	public SgasCompetencia update(SgasCompetencia competencia){
		SgasRegraNegocialDao dao = new SgasRegraNegocialDao();
		SgasCompetencia dto = competencia;
		try{
			dao.update(competencia);
		}catch(Exception e){
			e.printStackTrace();
		}
		return dto;
	}

	/**
	 * The row starts with status "I" and both flags "n". For example, a date in March 2012 is
	 * stored as "201203". If the insert fails, the id is never set but the object is still
	 * returned.
	 */
	public SgasCompetencia insert(Date date){
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		SgasCompetencia dto = new SgasCompetencia();
		dto.setDtCompetencia(ValidationUtil.dateToStr(date, "yyyyMM"));
		dto.setStCompetencia("I");
		dto.setStCnes("n");
		dto.setStSigtap("n");
		SgasCompetenciaPk pk = null;
		try{
			pk = dao.insert(dto);
			dto.setIdCompetencia(pk.getIdCompetencia());
		}catch(DaoException e){
			e.printStackTrace();
		}
		return dto;
	}
	
	/**
	 * Returns null when the query fails.
	 */
	public SgasCompetencia[] getCompetencia(){
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		SgasCompetencia ret[] = null;
		try {
			ret = dao.findAll();
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * With no period selected, the period chooser is shown instead of updating anything. If manual
	 * import is then not done, the main form's fields are disabled and the import form is set to
	 * open.
	 */
	public void changeStatus(String status)throws BusinessException{
		CompetenciaVO vo = GUIControllerImpl.getInstancia().getCompetencia();
		if (vo==null){
			ManterCompetenciaHelperImpl help = (ManterCompetenciaHelperImpl)GUIControllerImpl.getInstancia().get(ManterCompetenciaHelper.class.getName());
			help.showEscolheCompetencia();
			ImportacaoManualHelperImpl manualHelperImpl = (ImportacaoManualHelperImpl)GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
			if (!manualHelperImpl.isImportacaoOK()){
				GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(false);
				GUIControllerImpl.getInstancia().setShowOnOpen(ImportacaoManualHelper.class.getName());
			}
		}else{
			SgasCompetenciaDao dao = new SgasCompetenciaDao();
			// Only id, date and status are filled in, so any other columns depend on how the DAO's
			// update treats unset fields.
			SgasCompetencia dto = new SgasCompetencia();
			dto.setIdCompetencia(vo.getIdCompetencia());
			dto.setDtCompetencia(vo.getDataCompetencia());
			dto.setStCompetencia(status);
			try {
				dao.update(dto);
			} catch (DaoException e) {
				e.printStackTrace();
				// Only the DAO error is wrapped, and it keeps its message and error code for the
				// caller.
				throw new BusinessException(e.getMessage(),e.getCodigoErro());
			}
		}
	}	
}
