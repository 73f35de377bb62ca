/*
 * Supplies the option lists for listing-report filters. Each method creates a new DAO per call and
 * lets its DaoException reach the caller unchanged. Most methods return the DAO result as is;
 * getProfissionais adds a document number to each person, and getBairroAIH filters and removes
 * duplicate AIH rows in memory. The unit-scoped methods read the current unit code from the
 * GUIController singleton, which must already hold an establishment. Several AIH methods delegate
 * to the general ones, so changing a general list also changes its AIH counterpart.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.SgasRacaDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dao.cnes.TbMunicipioDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.cnes.TbMunicipio;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FiltroListagemBO extends AbstractBO {

    public SgasPessoa[] getProfissionais() throws DaoException {
        SgasPessoaDao dao = new SgasPessoaDao();
        SgasPessoaDocumentoDao documentoDao = new SgasPessoaDocumentoDao();
        // The loop below needs a non-null array here, and it runs one extra document query per
        // professional.
        SgasPessoa[] prof = dao.findAllProfissional();
        for (SgasPessoa p : prof) {
            SgasPessoaDocumento[] d = documentoDao.findCNSPessoa(p.getIdPessoa());
            // When a person has several documents, only the first one returned is used. With none,
            // the cns value is left as it was.
            if(d != null && d.length > 0)
                p.setCns(d[0].getNuDocumento());
        }
        return prof;
    }
    
    public List<PessoaVO> getProfissionaisExecutantes() throws DaoException {
        SgasPessoaDao dao = new SgasPessoaDao();
        // This is a chained call: if the controller holds no establishment, it fails with a
        // NullPointerException rather than a DaoException.
        String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
        return dao.listaProfissionaisUnidade(coUnidade);
    }

    public SigtapOcupacao[] getCboBPAC() throws DaoException {
        SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
        return dao.findCBOBPAC();
    }
    
    public SigtapOcupacao[] getCboBPAI() throws DaoException {
        SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
        return dao.findCBOBPAI();
    }

    public SigtapOcupacao[] getCbo() throws DaoException {
        SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
        return dao.findAll();
    }

    public SigtapCid[] getCID() throws DaoException {
        SigtapCidDao dao = new SigtapCidDao();
        return dao.findAll();
    }
    
    public SigtapCid[] getCIDBPAI() throws DaoException {
        SigtapCidDao dao = new SigtapCidDao();
        return dao.findCidBPAI();
    }
    
    public SigtapCid[] getCIDPrincipal() throws DaoException {
        SigtapCidDao dao = new SigtapCidDao();
        return dao.findAllPrincipal();
    }

    /**
     * @return SigtapProcedimento[]
     * @throws DaoException
     */
    public SigtapProcedimento[] getProcedimento() throws DaoException {
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        return dao.findProcedimento();
    }
    
    public TbMunicipio[] getMunicipio() throws DaoException {
        TbMunicipioDao dao = new TbMunicipioDao();
        // No values are bound to the query, so the list depends only on that SQL constant.
        return dao.findByDynamicSelect(TbMunicipioDao.SQL_MUNICIPCIO , null);
    }
    
    /**
     * Método usado para buscar os Bairros de acordo com o filtro informado.
     * @param filtroVO
     * @return SppsProducaoBpa[]
     * @throws DaoException
     */
    public SppsProducaoBpa[] getBairro(FiltroListagemVO filtroVO) throws DaoException {
        SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
        // The filter is passed to the DAO unchanged; which of its fields narrow the result is
        // decided there.
        return dao.getBairro(filtroVO);
    }

    /**
     * Método usado para buscar os Procedimentos realizados no BPAI.
     * @return SigtapProcedimento[]
     * @throws DaoException
     */
    public SigtapProcedimento[] getProcedimentoBPAI() throws DaoException {
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        return dao.findProcedimentoBPAI();
    }
    /**
     * Método usado para buscar os Procedimentos principais das APAC´s. 
     * @return SigtapProcedimento[]
     * @throws DaoException
     */
    public SigtapProcedimento[] getProcedimentoPrincipal() throws DaoException {
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        return dao.getListaProcedimentosPrincipalApac();
    }
    
    /**
     * @return SgasSaidaPermanencia[]
     * @throws DaoException
     */
    public SgasSaidaPermanencia[] getSaidaPermanencia() throws DaoException {
        SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
        return dao.findAll();
    }
    
    /**
     * @return SgasRaca[]
     * @throws DaoException
     */
    public SgasRaca[] getRaca() throws DaoException {
        SgasRacaDao dao = new SgasRacaDao();
        return dao.findAll();
    }

    /**
     * Option lists of the AIH listing filter. Professionals, CBO, municipalities, exits and
     * competences are the same lists the other filters offer; CID and procedures are the
     * principal ones the AIH takes.
     */
    public List<PessoaVO> getProfissionaisExecutantesAIH() throws DaoException {
        return getProfissionaisExecutantes();
    }

    public SigtapOcupacao[] getCboAIH() throws DaoException {
        return getCbo();
    }

    public SigtapCid[] getCIDPrincipalAih() throws DaoException {
        return getCIDPrincipal();
    }

    public SigtapProcedimento[] getProcedimentoPrincipalAih() throws DaoException {
        // Unlike the other AIH methods, this does not delegate to getProcedimentoPrincipal, which
        // returns the APAC list. It queries the AIH procedure list directly.
        return new SigtapProcedimentoDao().getListaProcedimentosAih();
    }

    public TbMunicipio[] getMunicipioAih() throws DaoException {
        return getMunicipio();
    }

    public SgasSaidaPermanencia[] getSaidaPermanenciaAih() throws DaoException {
        return getSaidaPermanencia();
    }

    public SgasCompetencia[] getCompetencias() throws DaoException {
        return new SgasCompetenciaDao().findAll();
    }

    /**
     * One AIH per bairro of the unit's AIHs, limited to the municipalities chosen in the filter
     * when there are any.
     */
    public SppsProducaoAih[] getBairroAIH(FiltroListagemVO filtroVO) throws DaoException {
        // The unit code is bound as the only parameter, so only AIHs whose NU_CNES equals the
        // current unit are read.
        String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
        // A LinkedHashMap keeps first-seen order, so the result follows the query's DS_BAIRRO
        // ordering. For each bairro, the first AIH met is the one kept.
        Map<String, SppsProducaoAih> bairros = new LinkedHashMap<String, SppsProducaoAih>();
        for (SppsProducaoAih aih : new SppsProducaoAihDao().findByDynamicWhere("NU_CNES = ? ORDER BY DS_BAIRRO", new Object[] { coUnidade })) {
            // A null filter, or a null or empty municipality array, means no municipality
            // restriction.
            String[] municipios = filtroVO == null ? null : filtroVO.getCoMunicIbge();
            // For example, with chosen codes {"1", "2"}, an AIH whose code is "3" is skipped. The
            // check uses equals, so codes must match exactly, spaces included.
            boolean municipioEscolhido = municipios == null || municipios.length == 0 || Arrays.asList(municipios).contains(aih.getCoMunicipio());
            // Rows with a null bairro are dropped. Keys are trimmed, so "X " and " X" count as one
            // bairro, though the kept AIH still holds its untrimmed text.
            if (aih.getDsBairro() != null && municipioEscolhido && !bairros.containsKey(aih.getDsBairro().trim()))
                bairros.put(aih.getDsBairro().trim(), aih);
        }
        // When nothing matches, this returns an empty array, never null.
        return new ArrayList<SppsProducaoAih>(bairros.values()).toArray(new SppsProducaoAih[0]);
    }
}
