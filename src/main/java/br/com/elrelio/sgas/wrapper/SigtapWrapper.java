/*
 * Answers lookups on SIGTAP reference data (procedures, CIDs, occupations, services, modalities,
 * registers, compatible procedures) by wrapping the matching DAOs. Several tables are read once
 * into static lists on first use and searched with hand-written binary searches. The search key is
 * the competencia and one or two codes joined with "-". The other methods query their DAO on every
 * call. DAO failures are logged or printed rather than thrown, so callers must tell apart the
 * null, empty or partial results each method returns.
 */
package br.com.elrelio.sgas.wrapper;

import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoCompativelDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDetalheDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoModalidadeDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoRegistroDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoServicoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCompativel;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoModalidade;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoRegistro;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class SigtapWrapper
{
	/**
	 * In these static caches, null means not yet loaded. They are shared by every instance and
	 * never refreshed once filled, but the modalidade one, which holds a single competencia.
	 */
	private static List<SigtapProcedimento> listaProcedimento = null;
	private static List<SigtapProcedimentoOcupacao> listaProcedimentoOcupacao = null;
	private static List<SigtapCid> listaSigtapCid = null;
	private static List<SigtapProcedimentoCompativel> listaProcedimentoCompativel = null;
	private static List<SigtapProcedimentoServico> listaProcedimentoServicoClassificacao = null;
	private static List<SigtapProcedimentoModalidade> listaSigtapProcedimentoModalidade = null;
	/**
	 * Competencia whose rows are in listaSigtapProcedimentoModalidade; it is compared with
	 * Objects.equals, so a null cmp is a valid key.
	 */
	private static String competenciaProcedimentoModalidade = null;

	/**
	 * Returns every cached row of the given cmp whose coProcedimento equals procedimento, in list
	 * order, or an empty list when there is none or the load failed.
	 */
	public List<SigtapProcedimentoModalidade> getProcedimentoModalidade(String procedimento, String tpModalidade, String cmp)
	{
		List<SigtapProcedimentoModalidade> lst = new ArrayList<SigtapProcedimentoModalidade>();
		List<SigtapProcedimentoModalidade> lstDados = getProcedimentoModalidade(cmp);
		if (lstDados != null && lstDados.size() > 0)
		{
			// The comparator reads only coProcedimento, so tpModalidade plays no part in the
			// search, and the list must be sorted by coProcedimento for the binary search to be
			// valid.
			Comparator<SigtapProcedimentoModalidade> c = new Comparator<SigtapProcedimentoModalidade>()
			{
				@Override
				public int compare(SigtapProcedimentoModalidade o1, SigtapProcedimentoModalidade o2)
				{
					return o1.getCoProcedimento().compareTo(o2.getCoProcedimento());
				}
			};
			// binarySearch may land anywhere inside a run of equal codes, hence the two walks
			// below to find the run's first element and collect the whole run.
			int index = Collections.binarySearch(lstDados, new SigtapProcedimentoModalidade(procedimento, tpModalidade, cmp), c);
			if (index >= 0)
			{
				// recua até o início do bloco do procedimento encontrado
				while (index-- > 0)
				{
					SigtapProcedimentoModalidade pm = lstDados.get(index);
					if (!pm.getCoProcedimento().equals(procedimento))
					{
						break;
					}
				}
				// Trace with matches at 0..3 and a hit at 3: the walk above checks 2, 1 and 0,
				// then the failed test 0 > 0 still decrements, leaving index at -1, and this
				// pre-increment starts the collection at 0. If the walk had stopped at a mismatch
				// at 1, this starts at 2.
				while (++index < lstDados.size())
				{
					SigtapProcedimentoModalidade pm = lstDados.get(index);
					if (pm.getCoProcedimento().equals(procedimento))
					{
						lst.add(pm);
					}
					else
					{
						break;
					}
				}
				return lst;
			}
		}
		return lst;
	}

	/**
	 * The cache holds the list of the last cmp asked for, and is loaded again when another cmp is
	 * passed. It stays null when the DAO returns null or throws, so the next call tries again.
	 */
	public List<SigtapProcedimentoModalidade> getProcedimentoModalidade(String cmp)
	{
		if (listaSigtapProcedimentoModalidade == null || !Objects.equals(cmp, competenciaProcedimentoModalidade))
		{
			// Cleared before loading, so a null DAO result or an exception leaves the cache empty,
			// and the next call reloads it whatever cmp it gets.
			listaSigtapProcedimentoModalidade = null;
			competenciaProcedimentoModalidade = cmp;
			SigtapProcedimentoModalidadeDao dao = new SigtapProcedimentoModalidadeDao();
			try
			{
				SigtapProcedimentoModalidade[] pms = dao.findWhereDtCompetenciaEquals(cmp);
				if (pms != null)
				{
					listaSigtapProcedimentoModalidade = new ArrayList<SigtapProcedimentoModalidade>();
					for (SigtapProcedimentoModalidade pm : pms)
					{
						listaSigtapProcedimentoModalidade.add(pm);
					}
				}
			}
			catch (DaoException e)
			{
				Logger.erro(e.getMessage());
			}
		}
		return listaSigtapProcedimentoModalidade;
	}
	
	/**
	 * Finds the one cached procedure whose "competencia-procedimento" string equals comp-proc, or
	 * null. The cached list must be ordered as these joined strings compare, or the search can
	 * miss rows that exist.
	 */
	public SigtapProcedimento getProcedimento(String proc, String comp)
	{
		SigtapProcedimento proRet = null;
		List<SigtapProcedimento> lst = getProcedimento();
		String comparacao = comp + "-" + proc;
		int esq = 0;
		int dir = lst.size() - 1;
		int valorMeio = 0;
		while (esq <= dir)
		{
			valorMeio = esq + (dir - esq) / 2;
			SigtapProcedimento pro = lst.get(valorMeio);
			String dado = pro.getDtCompetencia() + "-" + pro.getCoProcedimento();
			// For comp "X" and proc "Y" the key is "X-Y". A positive result means the key lies
			// after the middle row, so the search moves right.
			int valorComparacao = comparacao.compareTo(dado);
			if (valorComparacao > 0)
			{
				esq = valorMeio + 1;
			}
			else if (valorComparacao < 0)
			{
				dir = valorMeio - 1;
			}
			else
			{
				proRet = pro;
				break;
			}
		}
		return proRet;
	}
	
	/**
	 * Queries the DAO directly instead of the cache, so it sees the table as it is now. It returns
	 * null when nothing matches or on DaoException.
	 */
	public SigtapProcedimento getProcedimentoSigtap(String proc, String comp)
	{
		SigtapProcedimento proRet = null;
		try
		{
			SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
			proRet = dao.findProcByCoProcComp(proc, comp);
		}
		catch (DaoException e)
		{
			e.printStackTrace();
			Logger.erro("Problema ao montar o cache do procedimento sigtap: " + e.getMessage()); //$NON-NLS-1$
		}
		return proRet;
	}
	
	/**
	 * A failed load returns an empty list and leaves the field null, so the next call tries
	 * again. Being synchronized, only one thread builds it.
	 */
	private static synchronized List<SigtapProcedimento> getProcedimento()
	{
		if (listaProcedimento == null)
		{
			Logger.alerta("Montando cache SigtapProcedimento"); //$NON-NLS-1$
			SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
			// The list is assigned before it is filled. Other callers of this synchronized method
			// wait until the fill ends, and an exception resets the field to null.
			listaProcedimento = new ArrayList<SigtapProcedimento>();
			try
			{
				SigtapProcedimento[] procs = dao.findAll();
				for (SigtapProcedimento sigtapProcedimento : procs)
				{
					listaProcedimento.add(sigtapProcedimento);
				}
			}
			catch (DaoException e)
			{
				e.printStackTrace();
				Logger.erro("Problema ao montar o cache dos procedimentos: " + e.getMessage()); //$NON-NLS-1$
				listaProcedimento = null;
				return new ArrayList<SigtapProcedimento>();
			}
		}
		return listaProcedimento;
	}

	/**
	 * Maps each row for proc and comp to its coCid, in DAO order. It returns null on DaoException,
	 * so callers must handle null as well as an empty array.
	 */
	public String[] getCidsProcedimentoCompetencia(String proc, String comp)
	{
		SigtapProcedimentoCidDao dao = new SigtapProcedimentoCidDao();
		try
		{
			SigtapProcedimentoCid[] procs = dao.findWhereCoProcedimentoAndDtCompetenciaEquals(proc, comp);
			String[] cids = new String[procs.length];
			for (int i = 0; i < procs.length; i++)
			{
				cids[i] = procs[i].getCoCid();
			}
			return cids;
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
			return null;
		}
	}	
	
	/**
	 * Every code gets a leading "0", so a code that prints as 1 becomes "01". It returns null on
	 * DaoException.
	 */
	public String[] getListaCaraterAtendimento()
	{
		SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
		try
		{
			List<CaraterAtendimentoVO> car = dao.getListaCaraterAtendimento();
			String[] ret = new String[car.size()];
			for (int i = 0; i < ret.length; i++)
			{
				ret[i] = "0" + car.get(i).getCodigoCaraterAtendimento();
			}
			return ret;
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
			return null;
		}
	}
	
	public SigtapServico getServico(String coServico)
	{
		SigtapServicoDao dao = new SigtapServicoDao();
		try
		{
			return dao.findByPrimaryKey(coServico);
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Unlike its neighbours it never returns null. No rows and a DaoException both give an empty
	 * array, and each coDetalhe is turned into text with "" + value.
	 */
	public String[] getProcedimentoDetalhe(String proc, String comp)
	{
		List<String> l = new ArrayList<String>();
		SigtapProcedimentoDetalheDao dao = new SigtapProcedimentoDetalheDao();
		try
		{
			SigtapProcedimentoDetalhe[] det = dao.findWhereCoProcedimentoEqualsDtComp(proc,comp);
			for (int i = 0; i < det.length; i++)
			{
				l.add("" + det[i].getCoDetalhe());
			}
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
		}
		return l.toArray(new String[0]);
	}
	
	/**
	 * Hands back the DAO array as it is, or null on DaoException.
	 */
	public SigtapServicoClassificacao[] getClassificacao(String coClassificacao)
	{
		SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao();
		try
		{
			return dao.findWhereCoClassificacaoEquals(coClassificacao);
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Not synchronized, unlike getProcedimento. A failure returns an empty list without caching
	 * it, and the error is only printed.
	 */
	private static List<SigtapCid> getSigtapCid()
	{
		if (listaSigtapCid == null)
		{
			Logger.alerta("Montando cache SigtapCid"); //$NON-NLS-1$
			listaSigtapCid = new ArrayList<SigtapCid>();
			SigtapCidDao dao = new SigtapCidDao();
			try
			{
				SigtapCid[] cids = dao.findAll();
				for (SigtapCid c : cids)
				{
					listaSigtapCid.add(c);
				}
			}
			catch (DaoException e)
			{
				e.printStackTrace();
				listaSigtapCid = null;
				return new ArrayList<SigtapCid>();
			}
		}
		return listaSigtapCid;
	}
	
	/**
	 * cid must not be null, because it is trimmed first. Both the argument and each stored coCid
	 * are trimmed before comparing, so padded codes still match, and the cached list must be
	 * ordered by the trimmed codes.
	 */
	public SigtapCid getSigtapCid(String cid)
	{
		cid = cid.trim();
		SigtapCid ret = null;
		List<SigtapCid> lst = getSigtapCid();
		int esq = 0;
		int dir = lst.size() - 1;
		int valorMeio = 0;
		while (esq <= dir)
		{
			valorMeio = esq + (dir - esq) / 2;
			SigtapCid bean = lst.get(valorMeio);
			int valorComparacao = cid.compareTo(bean.getCoCid().trim());
			if (valorComparacao > 0)
			{
				esq = valorMeio + 1;
			}
			else if (valorComparacao < 0)
			{
				dir = valorMeio - 1;
			}
			else
			{
				ret = bean;
				break;
			}
		}
		return ret;
	}
	
	/**
	 * A failed load returns an empty list without caching it, so the next call tries again.
	 */
	private static List<SigtapProcedimentoCompativel> getListaProcedimentoCompativel()
	{
		if (listaProcedimentoCompativel == null)
		{
			Logger.alerta("Montanto cache SigtapProcedimentoCompativel"); //$NON-NLS-1$
			SigtapProcedimentoCompativelDao dao = new SigtapProcedimentoCompativelDao();
			try
			{
				listaProcedimentoCompativel = new ArrayList<SigtapProcedimentoCompativel>();
				SigtapProcedimentoCompativel[] pcs = dao.findAll();
				for (SigtapProcedimentoCompativel pc : pcs)
				{
					listaProcedimentoCompativel.add(pc);
				}
			}
			catch (DaoException e)
			{
				e.printStackTrace();
				listaProcedimentoCompativel = null;
				return new ArrayList<SigtapProcedimentoCompativel>();
			}
		}
		return listaProcedimentoCompativel;
	}
	
	/**
	 * Returns all compatible-procedure rows whose "competencia-principal" key equals
	 * pCompetencia-pProcPrincipal. It returns null when none is found, and a non-empty list
	 * otherwise.
	 */
	public List<SigtapProcedimentoCompativel> getListaProcedimentoCompativelPorPrincipal(String pProcPrincipal, String pCompetencia)
	{
		List<SigtapProcedimentoCompativel> listaRetorno = new ArrayList<SigtapProcedimentoCompativel>();
		int esq = 0;
		// This call also loads the cache. The loop below then reads the static field directly;
		// when the load fails the returned empty list makes dir -1, so the loop and the null field
		// are never reached.
		int dir = getListaProcedimentoCompativel().size() - 1;
		int valorMeio = 0;
		String comparacao = pCompetencia + "-" + pProcPrincipal;
		boolean find = false;
		// Binary search over the joined keys. It stops at any matching row, not necessarily the
		// first of its run, so the run's bounds are found by the scans that follow.
		while (esq <= dir)
		{
			valorMeio = esq + (dir - esq) / 2;
			SigtapProcedimentoCompativel procReg = listaProcedimentoCompativel.get(valorMeio);
			String dado = procReg.getDtCompetencia() + "-" + procReg.getCoProcedimentoPrincipal();
			int valorComparacao = comparacao.compareTo(dado);
			if (valorComparacao > 0)
			{
				esq = valorMeio + 1;
			}
			else if (valorComparacao < 0)
			{
				dir = valorMeio - 1;
			}
			else
			{
				find = true;
				break;
			}
		}
		if (find)
		{
			int init = 0;
			// Walks back from the hit to the first row with a different key, and the run starts
			// just after it. Example: keys a,b,b,b,c with a hit at 2 check 2, 1 and then 0 ("a"),
			// so init is 1. If every row down to 0 matches, no break happens and init stays 0.
			if (valorMeio != 1)
			{
				for (int i = valorMeio; i >= 0; i--)
				{
					SigtapProcedimentoCompativel procReg = listaProcedimentoCompativel.get(i);
					String dado = procReg.getDtCompetencia() + "-" + procReg.getCoProcedimentoPrincipal();
					if (!dado.equals(comparacao))
					{
						init = i + 1;
						break;
					}
				}
			}
			else
			{
				// With the hit at 1, only row 0 is checked: init is 0 if it shares the key, else
				// 1.
				SigtapProcedimentoCompativel primeiro = listaProcedimentoCompativel.get(0);
				init = comparacao.equals(primeiro.getDtCompetencia() + "-" + primeiro.getCoProcedimentoPrincipal()) ? 0 : 1;
			}
			// Collects forward from init until the first different key, so rows are returned in
			// cache order.
			for (int i = init; i < listaProcedimentoCompativel.size(); i++)
			{
				SigtapProcedimentoCompativel procReg = listaProcedimentoCompativel.get(i);
				String dado = procReg.getDtCompetencia() + "-" + procReg.getCoProcedimentoPrincipal();
				if (!dado.equals(comparacao))
				{
					break;
				}
				listaRetorno.add(procReg);
			}
			return listaRetorno;
		}
		return null;
	}
	
	private static List<SigtapProcedimentoServico> getListaProcedimentoServicoClassificacao()
	{
		if (listaProcedimentoServicoClassificacao == null)
		{
			Logger.alerta("Montanto cache SigtapProcedimentoServico"); //$NON-NLS-1$
			SigtapProcedimentoServicoDao dao = new SigtapProcedimentoServicoDao();
			try
			{
				listaProcedimentoServicoClassificacao = new ArrayList<SigtapProcedimentoServico>();
				SigtapProcedimentoServico[] pss = dao.findAll();
				for (SigtapProcedimentoServico ps : pss)
				{
					listaProcedimentoServicoClassificacao.add(ps);
				}
			}
			catch (DaoException e)
			{
				e.printStackTrace();
				listaProcedimentoServicoClassificacao = null;
				return new ArrayList<SigtapProcedimentoServico>();
			}
		}
		return listaProcedimentoServicoClassificacao;
	}
	
	/**
	 * Same search-and-expand steps as getListaProcedimentoCompativelPorPrincipal, keyed on
	 * "competencia-procedimento" of the service rows. It returns null when there is no match.
	 */
	public List<SigtapProcedimentoServico> getListaServicoClassByCompEProcedimento(String comp, String proc)
	{
		List<SigtapProcedimentoServico> listaRetorno = new ArrayList<SigtapProcedimentoServico>();
		int esq = 0;
		int dir = getListaProcedimentoServicoClassificacao().size() - 1;
		int valorMeio = 0;
		String comparacao = comp + "-" + proc;
		boolean find = false;
		while (esq <= dir)
		{
			valorMeio = esq + (dir - esq) / 2;
			// Each getter call after a successful load returns the same cached list, so repeating
			// it inside the loops reads one list.
			SigtapProcedimentoServico procReg = getListaProcedimentoServicoClassificacao().get(valorMeio);
			String dado = procReg.getDtCompetencia() + "-" + procReg.getCoProcedimento();
			int valorComparacao = comparacao.compareTo(dado);
			if (valorComparacao > 0)
			{
				esq = valorMeio + 1;
			}
			else if (valorComparacao < 0)
			{
				dir = valorMeio - 1;
			}
			else
			{
				find = true;
				break;
			}
		}
		if (find)
		{
			int init = 0;
			if (valorMeio != 1)
			{
				for (int i = valorMeio; i >= 0; i--)
				{
					SigtapProcedimentoServico procReg = getListaProcedimentoServicoClassificacao().get(i);
					String dado = procReg.getDtCompetencia() + "-" + procReg.getCoProcedimento();
					if (!dado.equals(comparacao))
					{
						init = i + 1;
						break;
					}
				}
			}
			else
			{
				SigtapProcedimentoServico primeiro = getListaProcedimentoServicoClassificacao().get(0);
				init = comparacao.equals(primeiro.getDtCompetencia() + "-" + primeiro.getCoProcedimento()) ? 0 : 1;
			}
			for (int i = init; i < getListaProcedimentoServicoClassificacao().size(); i++)
			{
				SigtapProcedimentoServico procReg = getListaProcedimentoServicoClassificacao().get(i);
				String dado = procReg.getDtCompetencia() + "-" + procReg.getCoProcedimento();
				if (!dado.equals(comparacao))
				{
					break;
				}
				listaRetorno.add(procReg);
			}
			return listaRetorno;
		}
		return null;
	}
	
	/**
	 * Returns the coRegistro values of every cached row for comp and proc, as text, in list order.
	 * It returns null when the cache could not be loaded or no row matches, never an empty array.
	 */
	public String[] getProcedimentoRegistro(String proc, String comp)
	{
		List<String> l = new ArrayList<String>();
		List<SigtapProcedimentoRegistro> lst = getProcedimentoRegistro();
		if (lst == null)
		{
			return null;
		}
		int esq = 0;
		int dir = lst.size() - 1;
		int valorMeio = 0;
		// The cache query orders by DT_COMPETENCIA, CO_PROCEDIMENTO, and this search relies on
		// that order agreeing with the order of these joined strings.
		String comparacao = comp + "-" + proc;
		boolean find = false;
		while (esq <= dir)
		{
			valorMeio = esq + (dir - esq) / 2;
			SigtapProcedimentoRegistro reg = lst.get(valorMeio);
			String dado = reg.getDtCompetencia() + "-" + reg.getCoProcedimento();
			int valorComparacao = comparacao.compareTo(dado);
			if (valorComparacao > 0)
			{
				esq = valorMeio + 1;
			}
			else if (valorComparacao < 0)
			{
				dir = valorMeio - 1;
			}
			else
			{
				find = true;
				break;
			}
		}
		if (find)
		{
			int init = 0;
			// Same backward scan as in getListaProcedimentoCompativelPorPrincipal: it finds the
			// first row of the matching run, with index 1 handled by checking row 0 alone.
			if (valorMeio != 1)
			{
				for (int i = valorMeio; i >= 0; i--)
				{
					SigtapProcedimentoRegistro reg = lst.get(i);
					String dado = reg.getDtCompetencia() + "-" + reg.getCoProcedimento();
					if (!dado.equals(comparacao))
					{
						init = i + 1;
						break;
					}
				}
			}
			else
			{
				SigtapProcedimentoRegistro primeiro = lst.get(0);
				init = comparacao.equals(primeiro.getDtCompetencia() + "-" + primeiro.getCoProcedimento()) ? 0 : 1;
			}
			for (int i = init; i < lst.size(); i++)
			{
				SigtapProcedimentoRegistro reg = lst.get(i);
				String dado = reg.getDtCompetencia() + "-" + reg.getCoProcedimento();
				if (!dado.equals(comparacao))
				{
					break;
				}
				l.add("" + reg.getCoRegistro());
			}
		}
		// find stays false when the search missed, giving null. A hit always adds at least the row
		// found, so the array is never empty.
		return find ? l.toArray(new String[0]) : null;
	}
	
	/**
	 * Loads registers sorted in SQL for the binary search in getProcedimentoRegistro(String,
	 * String). A DaoException is logged and leaves the field null, which is returned as is, so
	 * every later call retries the query.
	 */
	private static synchronized List<SigtapProcedimentoRegistro> getProcedimentoRegistro()
	{
		SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
		if (listaProcedimentoRegistro == null)
		{
			Logger.alerta("Montando cache SigtapProcedimentoRegistro"); //$NON-NLS-1$
			try
			{
				SigtapProcedimentoRegistro[] res = dao.findByDynamicSelect("SELECT DT_COMPETENCIA, CO_REGISTRO, CO_PROCEDIMENTO" + //$NON-NLS-1$
							" FROM sigtap.sigtap_procedimento_registro ORDER BY DT_COMPETENCIA, CO_PROCEDIMENTO", null);    //$NON-NLS-1$
				// Arrays.asList gives a fixed-size list backed by the DAO array.
				listaProcedimentoRegistro = Arrays.asList(res);
			}
			catch (DaoException e)
			{
				Logger.erro(e.getMessage());
			}
		}
		return listaProcedimentoRegistro;
	}
	
	/**
	 * Exact lookup on the three-part key "competencia-procedimento-ocupacao", matching the ORDER
	 * BY of the cache query. It returns null when the cache is unavailable or nothing matches.
	 */
	public SigtapProcedimentoOcupacao getProcedimentoOcupacao(String coOcupacao, String proc, String comp)
	{
		SigtapProcedimentoOcupacao proRet = null;
		List<SigtapProcedimentoOcupacao> lst = getProcedimentoOcupacao();
		if (lst == null)
		{
			return null;
		}
		String comparacao = comp + "-" + proc + "-" + coOcupacao;
		int esq = 0;
		int dir = lst.size() - 1;
		int valorMeio = 0;
		while (esq <= dir)
		{
			valorMeio = esq + (dir - esq) / 2;
			SigtapProcedimentoOcupacao pro = lst.get(valorMeio);
			String dado = pro.getDtCompetencia() + "-" + pro.getCoProcedimento() + "-" + pro.getCoOcupacao();
			int valorComparacao = comparacao.compareTo(dado);
			if (valorComparacao > 0)
			{
				esq = valorMeio + 1;
			}
			else if (valorComparacao < 0)
			{
				dir = valorMeio - 1;
			}
			else
			{
				proRet = pro;
				break;
			}
		}
		return proRet;
	}
	
	/**
	 * Queries the rows of proc and comp, then returns the first whose coOcupacao contains
	 * coOcupacao anywhere. For example "2251" matches a stored "225125". Without ORDER BY, which
	 * of several matching rows comes first depends on the database. It returns null when none
	 * matches or on DaoException.
	 */
	public SigtapProcedimentoOcupacao getProcedimentoOcupacaoDaFamilia(String coOcupacao, String proc, String comp)
	{
		SigtapProcedimentoOcupacao proRet = null;
		SigtapProcedimentoOcupacaoDao dao = new SigtapProcedimentoOcupacaoDao();
		
		try
		{
			SigtapProcedimentoOcupacao[] res = dao.findByDynamicSelect("SELECT DT_COMPETENCIA, CO_PROCEDIMENTO, CO_OCUPACAO " +
							" FROM sigtap.sigtap_procedimento_ocupacao " +
							" where co_procedimento = ? and DT_COMPETENCIA = ?", new Object[] { proc, comp });
			for (int i = 0; i < res.length; i++)
			{
				if (res[i].getCoOcupacao().indexOf(coOcupacao)>=0)
				{
					proRet = res[i];
					break;
				}
			}
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
		}
		
		return proRet;
	}
	
	/**
	 * Selects only tp_complexidade, with no competencia filter, and returns the first row the
	 * database gives. Other fields of the result are not read from the table, so only the
	 * complexity is usable.
	 */
	public SigtapProcedimento getProcedimentoComplexidade(String proc)
	{
		SigtapProcedimento proRet = null;
		SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
		
		try
		{
			SigtapProcedimento[] res = dao.findByDynamicSelect("SELECT tp_complexidade " +
							" FROM sigtap.sigtap_procedimento " +
							" where co_procedimento = ?", new Object[] { proc });
			if (res.length>0)
			{
				proRet = res[0];
			}
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
		}
		
		return proRet;
	}
	
	/**
	 * Builds the sorted occupation cache. On DaoException it stays null and null is returned,
	 * which getProcedimentoOcupacao checks for.
	 */
	private static synchronized List<SigtapProcedimentoOcupacao> getProcedimentoOcupacao()
	{
		SigtapProcedimentoOcupacaoDao dao = new SigtapProcedimentoOcupacaoDao();
		if (listaProcedimentoOcupacao == null)
		{
			Logger.alerta("Montando cache SigtapProcedimentoOcupacao"); //$NON-NLS-1$
			try
			{
				SigtapProcedimentoOcupacao[] res = dao.findByDynamicSelect("SELECT DT_COMPETENCIA, CO_PROCEDIMENTO, CO_OCUPACAO " +
							" FROM sigtap.sigtap_procedimento_ocupacao order by DT_COMPETENCIA, CO_PROCEDIMENTO, CO_OCUPACAO ", null);
				listaProcedimentoOcupacao = Arrays.asList(res);
			}
			catch (DaoException e)
			{
				Logger.erro(e.getMessage());
			}
		}
		return listaProcedimentoOcupacao;
	}
	
	/**
	 * Register cache, null until getProcedimentoRegistro loads it, and again after a failed load.
	 */
	private static List<SigtapProcedimentoRegistro> listaProcedimentoRegistro = null;

	/**
	 * Same as getCidsProcedimentoCompetencia, but only rows whose principal flag is "N" are asked
	 * for. It returns null on DaoException.
	 */
	public String[] getCidsSecundarioProcedimentoCompetencia(String proc, String comp)
	{
		SigtapProcedimentoCidDao dao = new SigtapProcedimentoCidDao();
		try
		{
			SigtapProcedimentoCid[] procs = dao.findWhereCoProcedimentoStPrincipalEquals(proc, "N", comp);  //$NON-NLS-1$
			String[] cids = new String[procs.length];
			for (int i = 0; i < procs.length; i++)
			{
				cids[i] = procs[i].getCoCid();
			}
			return cids;
		}
		catch (DaoException e)
		{
			Logger.erro(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Returns the DAO result as is. On DaoException the trace is printed, nothing is logged, and
	 * null is returned.
	 */
	public SigtapOcupacao[] getCBO(String coCBO)
	{
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		try
		{
			return dao.findWhereCoOcupacaoEquals(coCBO);
		}
		catch (DaoException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns false only when the DAO gives null or no rows for comp. Every other path reaches the
	 * final return true.
	 */
	public boolean verificaCompetencia(String comp)
	{
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		try
		{
			SgasCompetencia[] competencia = dao.findWhereDtCompetenciaEquals(comp);
			if (competencia == null || competencia.length == 0)
			{
				return false;
			}
		}
		catch (DaoException e)
		{
			e.printStackTrace();
		}
		return true;
	}
}
