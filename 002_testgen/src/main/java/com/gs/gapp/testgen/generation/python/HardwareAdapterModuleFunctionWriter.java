/*
 * Writes the function bodies of a generated hardware adapter Python module. wPropertyAccess
 * matches the function's name to a FUNCTIONS constant and dispatches on it. The main body opens a
 * serial port, builds the adapter, messager and test driver, subscribes to the schedule and revoke
 * topics, and starts the driver. The two parse functions are copied from snippets through
 * TestGenI. The port, technical name and topic prefix come from the HardwareAdapter behind the
 * owning module and from its test driver's test bed.
 */
package com.gs.gapp.testgen.generation.python;

import com.gs.gapp.generation.python.target.PythonFunctionWriter;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.testgen.TestgenMessages;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModuleFunction;
import com.gs.vd.modeler.converter.base.ModelerElementBeanWrapper;

import java.util.Optional;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetSection;
import org.jenerateit.writer.WriterException;

public class HardwareAdapterModuleFunctionWriter extends PythonFunctionWriter implements TestGenI {

   @ModelElement
   private HardwareAdapterModuleFunction function;

   private HardwareAdapter getHardwareAdapter() {
      // Goes from the function to its owning module and then to the HardwareAdapter that module
      // originated from; the test bed is reached from there through the adapter's test driver.
      return function.getOwningModule().getOriginatingElement(HardwareAdapter.class);
   }

   private TestBed getTestBed() {
      return getHardwareAdapter().getTestDriver().getTestBed();
   }

   @Override
   protected boolean wPropertyAccess(TargetSection ts) {

      Optional<HardwareAdapterModuleFunction.FUNCTIONS> func = HardwareAdapterModuleFunction.FUNCTIONS.fromName(function.getName());

      // A name that matches no FUNCTIONS constant returns false. A matched constant that has no
      // case below stops generation with an unknown-element error.
      if(func.isPresent()) {
         switch (func.get()) {
            case MAIN: {
               return wMain(ts);
            }
            case PARSE_SCHEDULE_MESSAGE: {
               return wParseScheduleMessage(ts);
            }
            case PARSE_REVOKE_SCHEDULE_MESSAGE: {
               return wParseRevokeScheduleMessage(ts);
            }
            default: {
               ModelValidatorI.Message error = TestgenMessages.ERROR_UNKNOWN_ELEMENT.getMessageBuilder()
                                                                                     .parameters(func.get().name(), function.getModule())
                                                                                     .modelElement(function)
                                                                                     .build();
               throw new WriterException(error.getMessage());
            }
         }
      }

      return false;
   }

   private ModelerElementBeanWrapper getWrapper() {
      Object root = getHardwareAdapter().getRootOriginatingElement();
      if(root instanceof ModelerElementBeanWrapper) return (ModelerElementBeanWrapper) root;
      else throw new WriterException("This was not generated from the modeler, fix me if this ever happens");
   }

   private void wSnippet(String name) {
      this.wSnippet(name, this::wNL);
   }

   private boolean wMain(TargetSection ts) {
      // All serial settings except the port are fixed: 115200 baud, no parity, one stop bit, eight
      // data bits and a one-second timeout.
      wNLI("serial_connection: serial.Serial = serial.Serial(");
      wNL("port='", getHardwareAdapter().getPort(), "',");
      wNL("baudrate=115200,");
      wNL("parity=serial.PARITY_NONE,");
      wNL("stopbits=serial.STOPBITS_ONE,");
      wNL("bytesize=serial.EIGHTBITS,");
      wNL("timeout=1");
      wONL(")");
      wNL("hardwareadapter: HardwareAdapter = HardwareAdapter(serial_connection)");
      wNL("messager: Messager = ConfigFileMessagerFactory().create_messager(");
      // Each indent is undone by an outdent of the same width, so the following lines return to
      // the body's base indentation.
      indent(30);
      TestBed testBed = getHardwareAdapter().getTestDriver().getTestBed();
      wNL("error_topic=\"", testBed.getTopicPrefix(), "/execution/error/\"");
      wNL("f\"{test_driver_api_id}/{test_id}\")");
      outdent(30);
      wNL("test_driver: TestDriver = TestDriver(\"", testBed.getTopicPrefix(), "\", test_driver_api_id, \"", getHardwareAdapter().getTechnicalName(), "\",");
      // 37 is the length of "test_driver: TestDriver = TestDriver(", so the continuation line sits
      // under the first argument; the 19 below matches "messager.subscribe(" in the same way.
      indent(37);
      wNL("test_id, hardwareadapter, messager)");
      outdent(37);
      // The topic prefix is placed as a string literal inside the f-string braces; for a prefix
      // "lab" the generated topic evaluates to "lab/execution/schedule".
      wNL("messager.subscribe(f'{\"", getTestBed().getTopicPrefix(), "\"}/execution/schedule',");
      indent(19);
      wNL("test_driver.schedule, parse_schedule_message)");
      outdent(19);
      wNL();
      wNL("messager.subscribe(f'{\"", getTestBed().getTopicPrefix(), "\"}/execution/revoke_schedule',");
      indent(19);
      wNL("test_driver.revoke_schedule, parse_revoke_schedule_message)");
      outdent(19);
      wNL("test_driver.start()");

      return true;
   }

   private boolean wParseScheduleMessage(TargetSection ts) {
      // This function and the revoke parser take no model values, so their bodies are copied
      // verbatim from snippet resources.
      wSnippet("parse_schedule_message.py");

      return true;
   }

   private boolean wParseRevokeScheduleMessage(TargetSection ts) {
      wSnippet("parse_revoke_schedule_message.py");

      return true;
   }
}
