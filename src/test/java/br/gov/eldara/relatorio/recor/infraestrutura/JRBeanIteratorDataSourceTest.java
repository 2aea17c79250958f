/*
 * Checks JRBeanIteratorDataSource in a real fill of exemplo.jrxml over two Files, with a null
 * iterator, and with a field that has no matching property.
 */
package br.gov.eldara.relatorio.recor.infraestrutura;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.design.JRDesignField;

import org.junit.Test;

/**
 * Tests the data source in a real fill and its branches.
 */
public class JRBeanIteratorDataSourceTest {

	@Test
	public void cadaBeanViraUmaLinha() throws Exception {
		// Only the first page's elements are read, so the template must print exactly one text
		// element per bean there.
		List<JRPrintElement> linhas = JasperFillManager.fillReport(
				JasperCompileManager.compileReport(getClass().getResourceAsStream("/exemplo.jrxml")), null,
				new JRBeanIteratorDataSource(Arrays.asList(new File("a"), new File("b")).iterator()))
				.getPages().get(0).getElements();
		// Two Files give two elements, in iterator order, each showing its path.
		assertEquals(2, linhas.size());
		assertEquals("a", ((JRPrintText) linhas.get(0)).getFullText());
		assertEquals("b", ((JRPrintText) linhas.get(1)).getFullText());
	}

	@Test
	public void iteratorNuloNaoTemLinhas() throws Exception {
		// A null iterator counts as empty, so next() returns false instead of throwing.
		assertFalse(new JRBeanIteratorDataSource(null).next());
	}

	@Test
	public void campoSemGetterLancaJRException() throws Exception {
		JRBeanIteratorDataSource fonte = new JRBeanIteratorDataSource(Arrays.asList(new File("a")).iterator());
		// next() must run first so there is a current bean to read.
		fonte.next();
		JRDesignField campo = new JRDesignField();
		campo.setName("nada");
		try {
			fonte.getFieldValue(campo);
			fail();
		} catch (JRException e) {
			// File has no property named nada, so the message must name that field.
			assertTrue(e.getMessage().contains("nada"));
		}
	}
}
