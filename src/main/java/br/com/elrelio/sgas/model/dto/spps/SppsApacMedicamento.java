package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;

/**
 * Data holder for one idAtendimento. nuPesoPaciente, nuAlturaPaciente and qtTransplantes each have
 * a ...Null flag, because an int cannot hold null. The String properties use null directly.
 */
public class SppsApacMedicamento implements Serializable {

    protected int idAtendimento;
    protected int nuPesoPaciente;
    /**
     * Starts true, so a new object reports nuPesoPaciente as unset until its setter is called. The
     * other flags in this class start the same way.
     */
    protected boolean nuPesoPacienteNull = true;
    protected int nuAlturaPaciente;
    protected boolean nuAlturaPacienteNull = true;
    protected String inTransplantado;
    protected int qtTransplantes;
    protected boolean qtTransplantesNull = true;
    protected String inGestante;

    /**
     * Returns the value of the idAtendimento property.
     *
     * @return the value of the idAtendimento property.
     */
    public int getIdAtendimento() {
        return idAtendimento;
    }

    /**
     * Sets the value of the idAtendimento property.
     *
     * @param idAtendimento the new value of the idAtendimento property.
     */
    public void setIdAtendimento(int idAtendimento) {
        this.idAtendimento = idAtendimento;
    }

    /**
     * Returns the value of the nuPesoPaciente property.
     *
     * @return the value of the nuPesoPaciente property.
     */
    public int getNuPesoPaciente() {
        return nuPesoPaciente;
    }

    /**
     * Sets the value of the nuPesoPaciente property.
     *
     * @param nuPesoPaciente the new value of the nuPesoPaciente property.
     */
    public void setNuPesoPaciente(int nuPesoPaciente) {
        // Any call, even with 0, marks the property as set.
        this.nuPesoPacienteNull = false;
        this.nuPesoPaciente = nuPesoPaciente;
    }

    /**
     * Passing true leaves the stored value in place, and that value still counts in equals and
     * hashCode.
     */
    public void setNuPesoPacienteNull(boolean value) {
        this.nuPesoPacienteNull = value;
    }

    public boolean isNuPesoPacienteNull() {
        return nuPesoPacienteNull;
    }

    /**
     * Returns the value of the nuAlturaPaciente property.
     *
     * @return the value of the nuAlturaPaciente property.
     */
    public int getNuAlturaPaciente() {
        return nuAlturaPaciente;
    }

    /**
     * Sets the value of the nuAlturaPaciente property.
     *
     * @param nuAlturaPaciente the new value of the nuAlturaPaciente property.
     */
    public void setNuAlturaPaciente(int nuAlturaPaciente) {
        this.nuAlturaPacienteNull = false;
        this.nuAlturaPaciente = nuAlturaPaciente;
    }

    public void setNuAlturaPacienteNull(boolean value) {
        this.nuAlturaPacienteNull = value;
    }

    public boolean isNuAlturaPacienteNull() {
        return nuAlturaPacienteNull;
    }

    /**
     * Returns the value of the inTransplantado property.
     *
     * @return the value of the inTransplantado property.
     */
    public String getInTransplantado() {
        return inTransplantado;
    }

    /**
     * Sets the value of the inTransplantado property.
     *
     * @param inTransplantado the new value of the inTransplantado property.
     */
    public void setInTransplantado(String inTransplantado) {
        this.inTransplantado = inTransplantado;
    }

    /**
     * Returns the value of the qtTransplantes property.
     *
     * @return the value of the qtTransplantes property.
     */
    public int getQtTransplantes() {
        return qtTransplantes;
    }

    /**
     * Sets the value of the qtTransplantes property.
     *
     * @param qtTransplantes the new value of the qtTransplantes property.
     */
    public void setQtTransplantes(int qtTransplantes) {
        this.qtTransplantesNull = false;
        this.qtTransplantes = qtTransplantes;
    }

    public void setQtTransplantesNull(boolean value) {
        this.qtTransplantesNull = value;
    }

    public boolean isQtTransplantesNull() {
        return qtTransplantesNull;
    }

    /**
     * Returns the value of the inGestante property.
     *
     * @return the value of the inGestante property.
     */
    public String getInGestante() {
        return inGestante;
    }

    /**
     * Sets the value of the inGestante property.
     *
     * @param inGestante the new value of the inGestante property.
     */
    public void setInGestante(String inGestante) {
        this.inGestante = inGestante;
    }

    /**
     * Indicates whether the specified object is equal to this one,
     * comparing every property and its null flag.
     *
     * @param _other the Object to be compared.
     * @return true if both objects hold the same values.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SppsApacMedicamento)) {
            return false;
        }
        final SppsApacMedicamento _cast = (SppsApacMedicamento) _other;
        if (idAtendimento != _cast.idAtendimento) {
            return false;
        }
        // Raw values are compared even when both flags are true, so leftover values in unset
        // properties can make two objects unequal.
        if (nuPesoPaciente != _cast.nuPesoPaciente) {
            return false;
        }
        if (nuPesoPacienteNull != _cast.nuPesoPacienteNull) {
            return false;
        }
        if (nuAlturaPaciente != _cast.nuAlturaPaciente) {
            return false;
        }
        if (nuAlturaPacienteNull != _cast.nuAlturaPacienteNull) {
            return false;
        }
        // A null field equals only a null in the other object. Otherwise String.equals compares
        // the content.
        if (inTransplantado == null ? _cast.inTransplantado !=
                inTransplantado : !inTransplantado.equals(_cast.inTransplantado)) {
            return false;
        }
        if (qtTransplantes != _cast.qtTransplantes) {
            return false;
        }
        if (qtTransplantesNull != _cast.qtTransplantesNull) {
            return false;
        }
        if (inGestante == null ? _cast.inGestante !=
            inGestante : !inGestante.equals(_cast.inGestante)
        ) {
            return false;
        }
        return true;
    }

    /**
     * Get a hash code value.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // Each step multiplies the running total by 29 and adds the next field, and overflow
        // wraps. With idAtendimento 3, nuPesoPaciente 70 and its flag false, the total goes 3,
        // then 3*29+70 = 157, then 157*29+0 = 4553.
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idAtendimento;
        _hashCode = 29 * _hashCode + nuPesoPaciente;
        _hashCode = 29 * _hashCode + (nuPesoPacienteNull ? 1 : 0);
        _hashCode = 29 * _hashCode + nuAlturaPaciente;
        _hashCode = 29 * _hashCode + (nuAlturaPacienteNull ? 1 : 0);
        // A null String is skipped instead of adding 0. Equal objects share the same nulls, so the
        // result stays consistent with equals.
        if (inTransplantado != null) {
            _hashCode = 29 * _hashCode + inTransplantado.hashCode();
        }
        _hashCode = 29 * _hashCode + qtTransplantes;
        _hashCode = 29 * _hashCode + (qtTransplantesNull ? 1 : 0);
        if (inGestante != null) {
            _hashCode = 29 * _hashCode + inGestante.hashCode();
        }
        return _hashCode;
    }

    /**
     * Return a string representation of this object.
     *
     * @return a string representation of this object.
     */
    public String toString() {
        // Null flags are not printed, so an unset int property shows its stored value.
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dao.spps.SppsApacMedicamento: ");
        ret.append("idAtendimento=" + idAtendimento);
        ret.append(", nuPesoPaciente=" + nuPesoPaciente);
        ret.append(", nuAlturaPaciente=" + nuAlturaPaciente);
        ret.append(", inTransplantado=" + inTransplantado);
        ret.append(", qtTransplantes=" + qtTransplantes);
        ret.append(", inGestante=" + inGestante);
        return ret.toString();
    }

}
