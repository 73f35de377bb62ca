/*
 * Ties one CID code to an atendimento under a role letter held in tipoCid, using the four TIPO_CID
 * constants for principal, secondary, associated causes and death. AtendimentoVO.getCidPorTipo
 * looks entries up by that letter, ignoring case. cidVO can carry the fuller CID record next to
 * the bare codigoCid, and nothing keeps the two in step.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class AtendimentoCIDVO
{
    public static final String TIPO_CID_PRINCIPAL = "P";
    public static final String TIPO_CID_SECUNDARIO = "S";
    public static final String TIPO_CID_CAUSAS_ASSOCIADAS = "C";
    public static final String TIPO_CID_MORTE = "M";
    
    private int idCid;
    private int idAtendimento;  
    /**
     * Must be non-null once the entry is added to an AtendimentoVO, because its getCidPorTipo
     * calls equalsIgnoreCase on this value.
     */
    private String tipoCid;
    private String codigoCid;
    private CidVO cidVO;
    
    public AtendimentoCIDVO()
    {
    }
    
    /**
     * Leaves cidVO null; set it separately when the full record is needed.
     */
    public AtendimentoCIDVO(int idCid, int idAtendimento, String tipoCid, String codigoCid)
    {
        this.idCid = idCid;
        this.idAtendimento = idAtendimento ; 
        this.tipoCid = tipoCid;
        this.codigoCid = codigoCid;
    }
    
    /**
     * @return the idCid
     */
    public int getIdCid()
    {
        return idCid;
    }

    /**
     * @param idCid the idCid to set
     */
    public void setIdCid(int idCid)
    {
        this.idCid = idCid;
    }

    /**
     * @return the idAtendimento
     */
    public int getIdAtendimento()
    {
        return idAtendimento;
    }

    /**
     * @param idAtendimento the idAtendimento to set
     */
    public void setIdAtendimento(int idAtendimento)
    {
        this.idAtendimento = idAtendimento;
    }
    
    /**
     * @return tipoCid
     */
    public String getTipoCid()
    {
        return tipoCid;
    }
    
    public String getCodigoCid()
    {
        return codigoCid;
    }

    public void setCodigoCid(String codigoCid)
    {
        this.codigoCid = codigoCid;
    }

    /**
     * @param tipoCid the tipoCid to set
     */
    public void setTipoCid(String tipoCid)
    {
        this.tipoCid = tipoCid;
    }

    public CidVO getCidVO()
    {
        return cidVO;
    }

    /**
     * @param cidVO the cidVO to set
     */
    public void setCidVO(CidVO cidVO)
    {
        this.cidVO = cidVO;
    }
}
