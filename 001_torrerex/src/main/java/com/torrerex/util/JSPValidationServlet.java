/*
 * Compiles every JSP in the web application and reports the result as plain text. doGet wraps the
 * request so its query string always reads jsp_precompile, which the JSP specification treats as a
 * request to compile the page without servicing it. preCompileJsp walks the resource tree from "/"
 * and includes each page, adding a "Validated" line for it to one shared StringBuilder. That
 * report is written only after the whole walk ends. An Exception instead produces a 500 status
 * with the exception class and message. doPost simply delegates to doGet.
 */
package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.io.IOException;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

public class JSPValidationServlet extends HttpServlet {

    private static Logger log = Logger.getLogger(JSPValidationServlet.class);

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        doGet(req, resp);
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
            response.setContentType("text/plain");
            // Wrap the request so any includes will pick up jsp_precompile as the query string
            HttpServletRequest req = new HttpServletRequestWrapper(request) {
                public String getQueryString() {
                    return "jsp_precompile";
                }
            };
            StringBuilder sb = new StringBuilder();
            preCompileJsp(req, response, "/", sb);
            response.getWriter().write("Validation Completed Successfully\n\n\n" + sb.toString());
        } catch (Exception e) {
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            response.getWriter().write("Validation Failed\n\n" + e.getClass() + " : " + e.getMessage());
        }
    }

    private void preCompileJsp(HttpServletRequest request, HttpServletResponse response, String uripath, StringBuilder sb) throws IOException, ServletException {
        // getResourcePaths returns only the direct children of uripath, and directory entries end
        // in '/', so recursion on those entries is what reaches nested folders.
        Set jspFilesSet = getServletContext().getResourcePaths(uripath);
        for (String uri : (Set<String>) jspFilesSet) {
            if (uri.endsWith(".jsp")) {
                RequestDispatcher rd = getServletContext().getRequestDispatcher(uri);
                if (rd == null) {
                    // Error is not a subclass of Exception, so the catch in doGet does not turn
                    // this into the "Validation Failed" text; it propagates to the container
                    // instead.
                    throw new Error(uri + " - not found");
                }
                String line = "Validated " + uri;
                log.info(line);
                sb.append(line + "\n");
                // The wrapped request is passed down through every level of recursion, so each
                // include sees jsp_precompile as its query string.
                rd.include(request, response);
            } else if (uri.endsWith("/")) {
                preCompileJsp(request, response, uri, sb);
            }
        }
    }
}
