/*
 * Carries the figures of one export run: file name, two counts and a control field. The public
 * fields and the getter/setter pairs reach the same state, so code may bypass the setters.
 */
package br.com.elrelio.sgas.gui.form.bpa;

public class RelatorioExportacaoVO {
        
        /**
         * Public, like the other three fields, so getNomeArquivo returns whatever was last
         * assigned by either route; null until set.
         */
        public String nomeArquivo;
        /**
         * Both counts start at 0 when never set, so 0 cannot tell an unset count from an empty
         * run.
         */
        public int qtdeGravado;
        public int qtdeBPA;
        public String campoControle;

        public String getNomeArquivo() {
            return nomeArquivo;
        }

        public void setNomeArquivo(String nomeArquivo) {
            this.nomeArquivo = nomeArquivo;
        }

        public int getQtdeGravado() {
            return qtdeGravado;
        }

        public void setQtdeGravado(int qtdeGravado) {
            this.qtdeGravado = qtdeGravado;
        }

        public int getQtdeBPA() {
            return qtdeBPA;
        }

        public void setQtdeBPA(int qtdeBPA) {
            this.qtdeBPA = qtdeBPA;
        }

        public String getCampoControle() {
            return campoControle;
        }

        public void setCampoControle(String campoControle) {
            this.campoControle = campoControle;
        }
    }
