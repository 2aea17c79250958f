/*
 * Compiles the exemplo.jrxml template from the classpath, fills it with one row per command-line
 * argument wrapped as a File, and writes the result to a PDF in the working directory.
 */
package br.gov.eldara.relatorio.recor.infraestrutura;

import java.io.File;
import java.util.Arrays;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Lists the paths given on the command line in exemplo.pdf.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		// The stream iterator creates each File only when the data source advances, and the null
		// map passes no report parameters.
		JasperPrint impressao = JasperFillManager.fillReport(
				JasperCompileManager.compileReport(Exemplo.class.getResourceAsStream("/exemplo.jrxml")), null,
				new JRBeanIteratorDataSource(Arrays.stream(args).map(File::new).iterator()));
		JasperExportManager.exportReportToPdfFile(impressao, "exemplo.pdf");
	}
}
