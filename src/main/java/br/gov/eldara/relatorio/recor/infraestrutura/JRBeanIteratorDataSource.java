/*
 * Adapts an Iterator of beans into a JasperReports data source. next advances the iterator and
 * remembers the bean it returned, and getFieldValue reads the property named by the report field
 * from that bean, so next must run before any field is read.
 */
package br.gov.eldara.relatorio.recor.infraestrutura;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

import org.apache.commons.beanutils.PropertyUtils;

public class JRBeanIteratorDataSource implements JRDataSource {

	private Iterator iterator = null;
	private Object currentBean = null;
          
	/**
	 * A null iterator is accepted, and next then reports no rows.
	 */
	public JRBeanIteratorDataSource(Iterator iterator) {
          this.iterator = iterator;
	}

	public boolean next() throws JRException {

          boolean hasNext = false;

          if (iterator != null) {
                hasNext = iterator.hasNext();
                if (hasNext) {
                          // currentBean changes only when a row exists, so after the last row it
                          // still holds the final bean.
                          currentBean = iterator.next();
                }
          }
          return hasNext;
	}
          
	public Object getFieldValue(JRField jrField) throws JRException {
          Object value = null;
          if (currentBean != null) {
                try {
                          // commons-beanutils resolves the field name as a property, so a field
                          // named nome reads the bean's getNome() value.
                          value = PropertyUtils.getProperty(currentBean, jrField.getName());
                } catch (IllegalAccessException e) {
                          throw new JRException("Error retrieving field value from bean : "
                                         + jrField.getName(), e);
                } catch (InvocationTargetException e) {
                          throw new JRException("Error retrieving field value from bean : "
                                         + jrField.getName(), e);
                } catch (NoSuchMethodException e) {
                          throw new JRException("Error retrieving field value from bean : "
                                         + jrField.getName(), e);
                }
          }
          return value;
	}
}
