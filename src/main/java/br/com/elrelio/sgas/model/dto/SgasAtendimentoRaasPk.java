/*
 * Identifies one attendance record by its int id, plus a separate boolean flag that marks the id
 * as null, since an int cannot hold null. Both fields take part in equals and hashCode, so a key
 * with the flag set never equals one without it, even for the same id, while toString prints only
 * the id.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoRaasPk implements Serializable {



		
	     /**
	      * Defaults to 0; the int constructor sets it, and the empty constructor leaves it at 0.
	      */
	     protected int idAtendimento;

		   /**
		   * Marks idAtendimento as null.
		   */
	      protected boolean idAtendimentoNull;



		/** Set the idAtendimento attribute.
		*/
		public void setIdAtendimento(int idAtendimento) {
			this.idAtendimento = idAtendimento;
		}

		/** Get the idAtendimento attribute.
		*/
		public int getIdAtendimento() {
			return idAtendimento;
		}

		/** The empty constructor.
		*/
		public SgasAtendimentoRaasPk() {
		}

		/** The constructor using strong-typed parameters.
		*/
		public SgasAtendimentoRaasPk(int idAtendimento
		) {
			this.idAtendimento = idAtendimento;
		}

		/** Set the idAtendimentoNull attribute.
		*/
		public void setIdAtendimentoNull(boolean idAtendimentoNull) {
			// Setting the flag does not clear idAtendimento; the two values are kept and compared
			// independently.
			this.idAtendimentoNull = idAtendimentoNull;
		}

		/** True if the idAtendimento attribute is null.
		*/
		public boolean isIdAtendimentoNull() {
			return idAtendimentoNull;
		}

		@Override
		public boolean equals(Object _other) {
			if (_other == null) {
				return false;
			}

			if (_other == this) {
				return true;
			}

			if ( !(_other instanceof br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasPk) ) {
				return false;
			}

			final br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasPk _cast = (br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasPk) _other;

			if (idAtendimento != _cast.idAtendimento) {
				return false;
			}

			if (idAtendimentoNull != _cast.idAtendimentoNull) {
				return false;
			}

			return true;
		}

		/**
		 * Example: id 7 with the flag set gives 29*7 + 1 = 204, and 203 with the flag clear,
		 * matching equals, which separates those two keys.
		 */
		@Override
		public int hashCode() {
			int _hashCode = 0;
			_hashCode = 29 * _hashCode + idAtendimento;
			_hashCode = 29 * _hashCode + (idAtendimentoNull ? 1 : 0);

			return _hashCode;
		}

		public String toString() {
			StringBuffer ret = new StringBuffer();
			ret.append( "br.com.elrelio.sgas.model.dao.dto.SgasAtendimentoRaasPk: " );
			ret.append( "idAtendimento=" ).append(""+ idAtendimento );
			return ret.toString();
		}
	}
