@echo off
rem Puts the ADF runtime installed in {%DesHome%}/ADF/lib on the class path.
rem Call it from the domain's startup script.
set ADF_LIB={%DesHome%}/ADF/lib
set CLASSPATH=%ADF_LIB%/bc4jmt.jar;%CLASSPATH%
