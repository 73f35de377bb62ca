/*
 * Scans a class's public methods for @Mapeamento. When instrumento is exactly "AIH", in that case,
 * it creates a fresh instance with newInstance and invokes the method, passing that string.
 */
package br.com.elrelio.sgas.annotation;

import java.lang.reflect.Method;

public class ProcedimentoAnnotationParser {
	@SuppressWarnings({ "unused", "rawtypes" })
	public void parse(Class clazz) throws Exception {
		Method[] methods = clazz.getMethods();
		for(Method method : methods){
			if(method.isAnnotationPresent(Mapeamento.class)){
				Mapeamento proc = method.getAnnotation(Mapeamento.class);
				String info = proc.instrumento();
				if("AIH".equals(info)){
					System.out.println("construindo aih!");
					method.invoke(clazz.newInstance(), info);
				}
			}
		
		}
	}
}
